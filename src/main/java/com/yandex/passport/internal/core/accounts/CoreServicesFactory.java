/*
 * Builds one of four services from four injected providers, chosen by an index given at
 * construction, in the same way as the multi-type factory above. get() casts each provider's value
 * to the constructor parameter at the same position, so the caller must pass providers in the
 * order the chosen constructor expects. Index 0 yields the AccountRemover that performs blocking
 * removals. Unlike a fall-through default, an index outside 0 to 3 fails on every get() call.
 */
package com.yandex.passport.internal.core.accounts;

import android.content.Context;

import com.yandex.passport.common.coroutine.ScopeFactory;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.analytics.DomikStatefulReporter;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.helper.BootstrapHelper;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.CommonBackendQuery;
import com.yandex.passport.internal.smsretriever.SmsRetrieverHelper;
import com.yandex.passport.internal.sloth.performers.GetSmsCommandPerformer;
import com.yandex.passport.internal.sso.SsoDependencies;
import com.yandex.passport.internal.sso.SsoFeatureChecker;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverWebCaseFactory;
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase;

public final class CoreServicesFactory implements dagger.internal.Factory {
    // Selects which dependency this provider builds.
    public final int index;
    /**
     * The roles of the providers shift with index: firstProvider gives a Context for indices 0 to
     * 2 but a GetAuthorizationUrlUseCase for index 3.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;

    @Override
    public final Object get() {
        switch (index) {
            case 0:
                // Index 0: the retriever and updater given here are the ones removeAccount uses to
                // find the account and to run the removal.
                return new AccountRemover(
                    (Context) firstProvider.get(),
                    (ImmediateAccountsRetriever) secondProvider.get(),
                    (AccountsUpdater) thirdProvider.get(),
                    (EventReporter2) fourthProvider.get()
                );
            case 1:
                return new BootstrapHelper(
                    (Context) firstProvider.get(),
                    (PreferenceStorage) secondProvider.get(),
                    (SsoDependencies) thirdProvider.get(),
                    (SsoFeatureChecker) fourthProvider.get()
                );
            case 2:
                return new GetSmsCommandPerformer(
                    (Context) firstProvider.get(),
                    (SmsRetrieverHelper) secondProvider.get(),
                    (DomikStatefulReporter) thirdProvider.get(),
                    (ScopeFactory) fourthProvider.get()
                );
            case 3:
                return new DeleteForeverWebCaseFactory(
                    (GetAuthorizationUrlUseCase) firstProvider.get(),
                    (BackendUrlProvider) secondProvider.get(),
                    (CommonBackendQuery) thirdProvider.get(),
                    (UiLanguageProvider) fourthProvider.get()
                );
            // No other index is wired (the registration command performer of the old default branch
            // exists in no file).
            default:
                // The message carries the bad index, e.g. index 7 gives "no dependency of index
                // 7".
                throw new IllegalArgumentException("no dependency of index " + index);
        }
    }

    /**
     * The index is not checked here, so a bad value only shows up when get() is first called.
     */
    public CoreServicesFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }
}
