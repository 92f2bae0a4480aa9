/*
 * Dagger factory whose factoryIndex picks one of three products. Index 0 gives
 * DeleteAccountUseCase and index 1 gives AuthorizeByPasswordUseCase. Any other index gives an
 * AnalyticsTrackerWrapper around a reporter with a CommonParamsFiller added. The second
 * constructor fixes the index at 2 and stores a ServiceModule in the fourth slot, which is why
 * that field is typed Object. Each get builds a new object from providers resolved at that moment.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.metrica.IReporterInternal;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.analytics.CommonParamsFiller;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.di.module.ServiceModule;
import com.yandex.passport.internal.flags.experiments.ExperimentsHolder;
import com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordRequest;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByPasswordUseCase;

import java.util.Objects;

public final class UseCaseFactory implements dagger.internal.Factory {

    /**
     * Indexes other than 0 and 1 reach the default branch, which needs fourthProvider to hold a
     * ServiceModule. Only the second constructor stores one.
     */
    public final int factoryIndex;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    // A provider for factories 0 and 1, the service module for factory 2.
    public final Object fourthProvider;

    @Override
    public final Object get() {
        switch (this.factoryIndex) {
            case 0:
                return new DeleteAccountUseCase(
                        (CoroutineDispatchers) this.firstProvider.get(),
                        (AccountsUpdater) this.secondProvider.get(),
                        (EventReporter2) this.thirdProvider.get(),
                        (DatabaseHelper) ((javax.inject.Provider) this.fourthProvider).get()
                );
            case 1:
                return new AuthorizeByPasswordUseCase(
                        (CoroutineDispatchers) this.firstProvider.get(),
                        (SaveAccountUseCase) this.secondProvider.get(),
                        (AuthorizeByPasswordRequest) this.thirdProvider.get(),
                        (PassportProperties) ((javax.inject.Provider) this.fourthProvider).get()
                );
            default:
                // The module is only checked for null. The tracker itself is built directly below
                // from the three providers.
                ServiceModule serviceModule = (ServiceModule) this.fourthProvider;
                IReporterInternal reporter = (IReporterInternal) this.firstProvider.get();
                ExperimentsHolder experimentsHolder = (ExperimentsHolder) this.secondProvider.get();
                LocaleProvider contextUtils = (LocaleProvider) this.thirdProvider.get();
                // The null checks run after all three providers have already been read.
                Objects.requireNonNull(serviceModule);
                z9.k_2.h(reporter, "reporter");
                z9.k_2.h(experimentsHolder, "experimentsHolder");
                z9.k_2.h(contextUtils, "contextUtils");
                AnalyticsTrackerWrapper analyticsTrackerWrapper = new AnalyticsTrackerWrapper(reporter);
                // The wrapper is returned with a CommonParamsFiller already attached, built from
                // the experiments holder and the locale provider.
                analyticsTrackerWrapper.addParamsFiller(new CommonParamsFiller(experimentsHolder, contextUtils));
                return analyticsTrackerWrapper;
        }
    }

    public UseCaseFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, int factoryIndex) {
        this.factoryIndex = factoryIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Parameter order differs from the other constructor: the module comes first and the index is
     * fixed at 2.
     */
    public UseCaseFactory(ServiceModule serviceModule, javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider) {
        this.factoryIndex = 2;
        this.fourthProvider = serviceModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }
}
