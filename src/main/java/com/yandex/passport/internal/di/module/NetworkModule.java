package com.yandex.passport.internal.di.module;

/**
 * Dagger module of the network bindings. Its provides methods are inlined into the factories,
 * which only null-check the module, so the class has no members.
 */
public final class NetworkModule {
}
