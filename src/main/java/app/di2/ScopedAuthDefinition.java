/*
 * Builds the PassportManagerImpl held once per KoinActivity scope and also reachable as
 * PassportManager. It gathers the activity, the c_2 and PassportStorage singletons, the
 * WebLoginManager of the same activity scope, a fresh PassportAnalytics, the PassportTokenProvider
 * bound as AuthTokenProvider, and a CookieUrlProvider, then passes all seven to the constructor.
 */
package app.di2;

import ads.crypto.CookieUrlProvider;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import passport.PassportAnalytics;
import passport.PassportManagerImpl;
import passport.PassportStorage;
import passport.WebLoginManager;

import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.games.libs.core.network.AuthTokenProvider;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ScopedAuthDefinition extends Lambda implements Function2 {

    public ScopedAuthDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scoped = (Scope) receiver;
        // The KoinActivity comes from a_2.f, given this scope and the call's parameters, rather
        // than from a plain get on the scope.
        KoinActivity koinActivity = (KoinActivity) androidx.appcompat.widget.a_2.f(scoped, "$this$scoped",
                (ParametersHolder) parameters, "it", KoinActivity.class, null, null);
        com.yandex.passport.api.c_2 passportLauncher = (com.yandex.passport.api.c_2) scoped.get(
                Reflection.getOrCreateKotlinClass(com.yandex.passport.api.c_2.class), null, null);
        PassportStorage passportStorage = (PassportStorage) scoped.get(
                Reflection.getOrCreateKotlinClass(PassportStorage.class), null, null);
        // Resolved in this same scope, so it is the single WebLoginManager of this activity scope,
        // built here first if nothing has asked for it yet.
        WebLoginManager webLoginManager = (WebLoginManager) scoped.get(
                Reflection.getOrCreateKotlinClass(WebLoginManager.class), null, null);
        PassportAnalytics passportAnalytics = (PassportAnalytics) scoped.get(
                Reflection.getOrCreateKotlinClass(PassportAnalytics.class), null, null);
        // Served by the PassportTokenProvider singleton through the AuthTokenProvider mapping
        // saved in AppModuleDefinition.
        AuthTokenProvider authTokenProvider = (AuthTokenProvider) scoped.get(
                Reflection.getOrCreateKotlinClass(AuthTokenProvider.class), null, null);
        CookieUrlProvider cookieUrlProvider = (CookieUrlProvider) scoped.get(
                Reflection.getOrCreateKotlinClass(CookieUrlProvider.class), null, null);
        return new PassportManagerImpl(koinActivity, passportLauncher, passportStorage, webLoginManager,
                passportAnalytics, authTokenProvider, cookieUrlProvider);
    }
}
