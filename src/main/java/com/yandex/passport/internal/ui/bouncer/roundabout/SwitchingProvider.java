/*
 * Builds one of three objects for dependency injection, chosen by the stored id: a RoundaboutSlab,
 * a LogoutModel or a FrontendClient. Six providers and one extra source object are captured at
 * construction. Each get() call reads those providers in order and constructs a new instance from
 * whatever they return at that moment. The first constructor takes the id and stores a seventh
 * provider as source, while the second fixes the id at 2 and stores a NetworkModule as source
 * instead.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.common.Labels;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.common.LocaleDomainMapper;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.client.FrontendClient;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.ui.bouncer.BouncerActivity;
import com.yandex.passport.internal.ui.bouncer.BouncerWishSource;
import com.yandex.passport.internal.ui.challenge.ChallengeHelper;
import com.yandex.passport.internal.ui.challenge.logout.LogoutBehaviour;
import com.yandex.passport.internal.ui.challenge.logout.LogoutModel;
import com.yandex.passport.internal.ui.challenge.logout.LogoutViewModel;
import com.yandex.passport.internal.usecase.DeleteAccountUseCase;
import com.yandex.passport.internal.usecase.LogoutAccountUseCase;
import com.yandex.passport.internal.usecase.SearchMasterAccountUseCase;

import z9.k_2;

import java.util.Objects;

public final class SwitchingProvider implements dagger.internal.Factory {
    /**
     * Fixed at construction. Together with the source type, it must match the branch in get(),
     * because each branch casts its inputs to different types.
     */
    public final int id;
    /**
     * Holds a seventh provider for ids 0 and 1, or a NetworkModule for the default branch. get()
     * casts it according to id, so a mismatch between id and source throws ClassCastException.
     */
    public final Object source;
    /**
     * The six providers are passed to the constructed object by position, and their meaning
     * depends on id. For example, first supplies a BouncerActivity for id 0, a Uid for id 1 and a
     * LocaleProvider otherwise.
     */
    public final javax.inject.Provider first;
    public final javax.inject.Provider second;
    public final javax.inject.Provider third;
    public final javax.inject.Provider fourth;
    public final javax.inject.Provider fifth;
    public final javax.inject.Provider sixth;
    
    /**
     * Callers choose the id here, and the source must be a javax.inject.Provider, because branches
     * 0 and 1 call get() on it.
     */
    public SwitchingProvider(final javax.inject.Provider first, final javax.inject.Provider second, final javax.inject.Provider third, final javax.inject.Provider fourth, final javax.inject.Provider fifth, final javax.inject.Provider sixth, final javax.inject.Provider source, final int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.source = source;
    }
    
    /**
     * Fixing id at 2 sends get() to the default branch, which builds a FrontendClient.
     */
    public SwitchingProvider(final NetworkModule source, final javax.inject.Provider first, final javax.inject.Provider second, final javax.inject.Provider third, final javax.inject.Provider fourth, final javax.inject.Provider fifth, final javax.inject.Provider sixth) {
        this.id = 2;
        this.source = source;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
    
    @Override
    public final Object get() {
        // id selects which dependency this provider builds; any id other than 0 and 1 builds the network client
        switch (this.id) {
            default:
                final NetworkModule source = (NetworkModule)this.source;
                final LocaleProvider localeProvider = (LocaleProvider)this.first.get();
                final AnalyticsHelper analyticsHelper = (AnalyticsHelper)this.second.get();
                final LocaleDomainMapper localeDomainMapper = (LocaleDomainMapper)this.third.get();
                final BackendUrlProvider backendUrlProvider = (BackendUrlProvider)this.fourth.get();
                final Labels labels = (Labels)this.fifth.get();
                final CredentialsProvider credentialsProvider = (CredentialsProvider)this.sixth.get();
                // The module itself is only null-checked. None of its methods are called, and the
                // client is constructed directly below.
                Objects.requireNonNull(source);
                k_2.h(localeProvider, "contextUtils");
                k_2.h(analyticsHelper, "analyticsHelper");
                k_2.h(localeDomainMapper, "tldResolver");
                k_2.h(backendUrlProvider, "baseUrlDispatcher");
                k_2.h(labels, "applicationDetailsProvider");
                k_2.h(credentialsProvider, "masterCredentialsProvider");
                // Credentials are requested for Environment.DEFAULT, and the same environment is
                // handed to the client, so the two always agree.
                return new FrontendClient(credentialsProvider.getCredentials(Environment.DEFAULT), Environment.DEFAULT, backendUrlProvider, localeProvider, analyticsHelper, localeDomainMapper, labels);
            case 1:
                // The seventh dependency, a DeleteAccountUseCase, is read from source, so source
                // must be a provider for this id.
                return new LogoutModel((Uid)this.first.get(), (LogoutViewModel)this.second.get(), (ChallengeHelper)this.third.get(), (LogoutAccountUseCase)this.fourth.get(), (LogoutBehaviour)this.fifth.get(), (SearchMasterAccountUseCase)this.sixth.get(), (DeleteAccountUseCase)((javax.inject.Provider)this.source).get());
            case 0:
                // The BouncerReporter comes from source, just as the DeleteAccountUseCase does in
                // case 1.
                return new RoundaboutSlab((BouncerActivity)this.first.get(), (RoundaboutInnerSlab)this.second.get(), (RoundaboutFullscreenUi)this.third.get(), (RoundaboutBottomSheetView)this.fourth.get(), (RoundaboutAccountProcessingDependencies)this.fifth.get(), (BouncerWishSource)this.sixth.get(), (BouncerReporter)((javax.inject.Provider)this.source).get());
        }
    }
}
