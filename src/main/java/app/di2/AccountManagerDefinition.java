/*
 * Builds the PassportTokenProvider singleton that AppModuleDefinition registers and also binds as
 * AuthTokenProvider. It combines the c_2 value, the PassportStorage singleton and a
 * CookieUrlProvider, all taken from the scope that Koin passes in.
 */
package app.di2;

import ads.crypto.CookieUrlProvider;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import passport.PassportStorage;
import passport.PassportTokenProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class AccountManagerDefinition extends Lambda implements Function2 {

    public AccountManagerDefinition() {
        super(2);
    }

    /**
     * Koin calls this with the resolving Scope as receiver and the request's ParametersHolder;
     * because it is registered as a singleton, its result is built once and then reused.
     */
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope single = (Scope) receiver;
        com.yandex.passport.api.c_2 passportLauncher = (com.yandex.passport.api.c_2) androidx.appcompat.widget.a_2.f(
                single, "$this$single", (ParametersHolder) parameters, "it", com.yandex.passport.api.c_2.class,
                null, null);
        PassportStorage passportStorage = (PassportStorage) single.get(
                Reflection.getOrCreateKotlinClass(PassportStorage.class), null, null);
        CookieUrlProvider cookieUrlProvider = (CookieUrlProvider) single.get(
                Reflection.getOrCreateKotlinClass(CookieUrlProvider.class), null, null);
        return new PassportTokenProvider(passportLauncher, passportStorage, cookieUrlProvider);
    }
}
