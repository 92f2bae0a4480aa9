package com.yandex.passport.internal.di.module;

/**
 * Dagger module of the service bindings (clock, analytics, accounts, experiments). Its provides
 * methods are inlined into the factories, which only null-check the module.
 */
public final class ServiceModule {
}
