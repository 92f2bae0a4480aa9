package com.yandex.passport.internal.di.module;

/**
 * Dagger module of the application bindings (application details, UI language). Its provides
 * methods are inlined into the factories, which only null-check the module.
 */
public final class PassportAppModule {
}
