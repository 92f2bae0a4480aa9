/*
 * Builds the WebLoginManager held once per KoinActivity scope from the activity, the c_2
 * singleton, a PassportApiService, a CookieUrlProvider, a ConfigStore and a new PassportAnalytics.
 * PassportManagerImpl receives this instance when it is built in the same scope.
 */
package app.di2;

import config.ConfigStore;

import ads.crypto.CookieUrlProvider;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import passport.PassportAnalytics;
import passport.WebLoginManager;

import ru.yandex.games.libs.core.app.KoinActivity;
import ru.yandex.games.libs.core.network.PassportApiService;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ScopedServiceDefinition extends Lambda implements Function2 {

    public ScopedServiceDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scoped = (Scope) receiver;
        // As in ScopedAuthDefinition, the activity is taken through a_2.f with the "$this$scoped"
        // label; the other dependencies come from plain get calls, which also reach the root-scope
        // singletons.
        KoinActivity koinActivity = (KoinActivity) androidx.appcompat.widget.a_2.f(scoped, "$this$scoped",
                (ParametersHolder) parameters, "it", KoinActivity.class, null, null);
        com.yandex.passport.api.c_2 passportLauncher = (com.yandex.passport.api.c_2) scoped.get(
                Reflection.getOrCreateKotlinClass(com.yandex.passport.api.c_2.class), null, null);
        PassportApiService passportApiService = (PassportApiService) scoped.get(
                Reflection.getOrCreateKotlinClass(PassportApiService.class), null, null);
        CookieUrlProvider cookieUrlProvider = (CookieUrlProvider) scoped.get(
                Reflection.getOrCreateKotlinClass(CookieUrlProvider.class), null, null);
        ConfigStore configStore = (ConfigStore) scoped.get(
                Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
        // PassportAnalytics is a Factory, so this instance is separate from the one
        // PassportManagerImpl gets.
        PassportAnalytics passportAnalytics = (PassportAnalytics) scoped.get(
                Reflection.getOrCreateKotlinClass(PassportAnalytics.class), null, null);
        return new WebLoginManager(koinActivity, passportLauncher, passportApiService, cookieUrlProvider,
                configStore, passportAnalytics);
    }
}
