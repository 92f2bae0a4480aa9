/*
 * One factory class serves three bindings, chosen by kind. Kind 0 builds a VerifyResultMiddleware,
 * kind 1 an SmsCodeSendingUseCase, and any other value a BackendParser. Each get resolves the
 * needed providers at that moment and returns a new object. source holds a Provider for kinds 0
 * and 1 but the NetworkModule itself on the BackendParser path, which is why there are two
 * constructors.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.common.Labels;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.BackendParser;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.backend.requests.SmsCodeSendingRequest;
import com.yandex.passport.internal.usecase.SmsCodeSendingUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ServiceFactory implements Factory {

    /**
     * Fixed at construction: the four-argument constructor takes it from the caller, and the
     * three-argument one always sets 2.
     */
    public final int kind;

    /**
     * Typed as Object because it holds either a Provider or a NetworkModule; each branch casts it
     * to what it expects.
     */
    public final Object source;

    public final Provider firstProvider;

    public final Provider secondProvider;

    /**
     * Use with kind 0 or 1 only. Any other kind reaches the default branch, which casts source to
     * NetworkModule, and that cast cannot succeed on a Provider.
     */
    public ServiceFactory(Provider firstProvider, Provider secondProvider, Provider sourceProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.source = sourceProvider;
    }

    @Override
    public final Object get() {
        // kind picks which object this factory builds
        switch (this.kind) {
            case 0:
                // Provider order matters: first, second and source supply FlagRepository,
                // BackendUrlProvider and SelectedAccountRepository, in that order.
                return new VerifyResultMiddleware((FlagRepository) this.firstProvider.get(), (BackendUrlProvider) this.secondProvider.get(), (SelectedAccountRepository) ((Provider) this.source).get());
            case 1:
                return new SmsCodeSendingUseCase((CoroutineDispatchers) this.firstProvider.get(), (SmsCodeSendingRequest) this.secondProvider.get(), (Labels) ((Provider) this.source).get());
            default:
                NetworkModule networkModule = (NetworkModule) this.source;
                AnalyticsTrackerWrapper analyticsTrackerWrapper = (AnalyticsTrackerWrapper) this.firstProvider.get();
                Clock clock = (Clock) this.secondProvider.get();
                // The module is only checked for null; BackendParser is built from the tracker and
                // the clock alone.
                Objects.requireNonNull(networkModule);
                Intrinsics.checkNotNullParameter(analyticsTrackerWrapper, "appAnalyticsTracker");
                Intrinsics.checkNotNullParameter(clock, "clock");
                return new BackendParser(analyticsTrackerWrapper, clock);
        }
    }

    public ServiceFactory(NetworkModule networkModule, Provider provider, Provider provider2) {
        this.kind = 2;
        this.source = networkModule;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }
}
