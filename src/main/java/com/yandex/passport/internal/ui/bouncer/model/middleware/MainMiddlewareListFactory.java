/*
 * Builds a MainMiddlewareList from eleven injected providers, one per middleware. The constructor
 * only stores the providers and resolves nothing. get asks each provider for an instance and
 * passes the results in the order of MainMiddlewareList's constructor parameters. Whether repeated
 * get calls share middleware instances depends on how each provider is bound.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainMiddlewareListFactory implements Factory {

    /**
     * The provider fields mirror MainMiddlewareList's constructor parameters one to one.
     */
    public final Provider<LoadAccountsMiddleware> loadAccountsProvider;

    public final Provider<SortAccountsMiddleware> sortAccountsProvider;

    public final Provider<SelectAccountMiddleware> selectAccountProvider;

    public final Provider<SelectChildMiddleware> selectChildProvider;

    public final Provider<ShowMansionMiddleware> showLoginProvider;

    public final Provider<StartSlothMiddleware> startSlothProvider;

    public final Provider<ProcessFallbackResultMiddleware> processFallbackResultProvider;

    public final Provider<ChallengeStartMiddleware> challengeStartProvider;

    public final Provider<ChallengeFinishMiddleware> challengeFinishProvider;

    public final Provider<SetCurrentAccountMiddleware> setCurrentAccountProvider;

    public final Provider<DeleteBlockedMiddleware> deleteBlockedProvider;

    /**
     * Nothing is checked here; a null provider fails only when get dereferences it.
     */
    public MainMiddlewareListFactory(
            Provider<LoadAccountsMiddleware> loadAccountsProvider,
            Provider<SortAccountsMiddleware> sortAccountsProvider,
            Provider<SelectAccountMiddleware> selectAccountProvider,
            Provider<SelectChildMiddleware> selectChildProvider,
            Provider<ShowMansionMiddleware> showLoginProvider,
            Provider<StartSlothMiddleware> startSlothProvider,
            Provider<ProcessFallbackResultMiddleware> processFallbackResultProvider,
            Provider<ChallengeStartMiddleware> challengeStartProvider,
            Provider<ChallengeFinishMiddleware> challengeFinishProvider,
            Provider<SetCurrentAccountMiddleware> setCurrentAccountProvider,
            Provider<DeleteBlockedMiddleware> deleteBlockedProvider) {
        this.loadAccountsProvider = loadAccountsProvider;
        this.sortAccountsProvider = sortAccountsProvider;
        this.selectAccountProvider = selectAccountProvider;
        this.selectChildProvider = selectChildProvider;
        this.showLoginProvider = showLoginProvider;
        this.startSlothProvider = startSlothProvider;
        this.processFallbackResultProvider = processFallbackResultProvider;
        this.challengeStartProvider = challengeStartProvider;
        this.challengeFinishProvider = challengeFinishProvider;
        this.setCurrentAccountProvider = setCurrentAccountProvider;
        this.deleteBlockedProvider = deleteBlockedProvider;
    }

    @Override
    public final Object get() {
        // Arguments are positional and must line up with the MainMiddlewareList constructor. Every
        // parameter has a distinct type, so a misplaced argument is a type error. A provider that
        // returns null makes MainMiddlewareList's own null check throw.
        return new MainMiddlewareList(
                this.loadAccountsProvider.get(),
                this.sortAccountsProvider.get(),
                this.selectAccountProvider.get(),
                this.selectChildProvider.get(),
                this.showLoginProvider.get(),
                this.startSlothProvider.get(),
                this.processFallbackResultProvider.get(),
                this.challengeStartProvider.get(),
                this.challengeFinishProvider.get(),
                this.setCurrentAccountProvider.get(),
                this.deleteBlockedProvider.get());
    }
}
