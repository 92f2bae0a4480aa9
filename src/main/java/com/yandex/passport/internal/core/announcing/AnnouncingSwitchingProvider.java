package com.yandex.passport.internal.core.announcing;

import android.content.Context;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.BaseOkHttpUseCase;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.push.GreatAgainPushSubscriptionManager;
import com.yandex.passport.internal.push.PassportPushRegistrationUseCase;
import com.yandex.passport.internal.storage.PreferenceStorage;

import java.util.Objects;

import dagger.internal.DoubleCheck;

/**
 * Dagger factory for three bindings: the announcing helper (id 0), the push registration use case
 * (id 1) and, through the network module constructor, the plain OkHttp use case.
 */
public final class AnnouncingSwitchingProvider implements dagger.internal.Factory {
    // The network module for the OkHttp use case; unused by the id-based bindings.
    private final NetworkModule module;
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final int id;

    /**
     * The id-based form. The module stays null here, so the id must be 0 or 1.
     */
    public AnnouncingSwitchingProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, int id) {
        this.module = null;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.id = id;
    }

    /**
     * The network module form: the dispatchers and the shared OkHttp client give the plain use
     * case that the retrying one wraps.
     */
    public AnnouncingSwitchingProvider(NetworkModule networkModule, javax.inject.Provider dispatchersProvider, javax.inject.Provider okHttpClientProvider) {
        this.module = networkModule;
        this.firstProvider = dispatchersProvider;
        this.secondProvider = okHttpClientProvider;
        this.thirdProvider = null;
        // -1 matches no case, so get() always takes the default branch and builds the OkHttp use
        // case.
        this.id = -1;
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                // The context, clock and event reporter must come from the first, second and third
                // providers, in that order.
                return new AnnouncingHelper((Context) firstProvider.get(), (Clock) secondProvider.get(), (EventReporter2) thirdProvider.get());
            // DoubleCheck.lazy also keeps the first instance it builds, so later uses share one
            // manager.
            case 1:
                // The subscription manager is handed on lazily, so it is built only when a
                // registration step needs it.
                return new PassportPushRegistrationUseCase((CoroutineDispatchers) firstProvider.get(), (PreferenceStorage) secondProvider.get(), DoubleCheck.lazy((javax.inject.Provider<GreatAgainPushSubscriptionManager>) thirdProvider));
            default:
                // This check keeps the default branch for the network-module form, the only form
                // that sets the module.
                Objects.requireNonNull(module);
                return new BaseOkHttpUseCase((CoroutineDispatchers) firstProvider.get(), (okhttp3.OkHttpClient) secondProvider.get());
        }
    }
}
