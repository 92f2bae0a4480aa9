/*
 * A single provider class builds one of five objects from six injected providers, chosen by the
 * index given at construction. get() reads the index and casts each provider's value to the
 * parameter type at that position of the chosen constructor. The providers must therefore be
 * passed in the order that constructor expects. Index 4, and any other value not matched, falls
 * through to RequestSmsUseCase; create() is the shown way to build that variant with a fixed
 * DomikUi source.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.common.Clock;
import com.yandex.passport.common.common.Labels;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.sync.SyncHelper;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.backend.requests.CompleteStatusRequest;
import com.yandex.passport.internal.network.backend.requests.GetChallengeRequest;
import com.yandex.passport.internal.report.reporters.AccountUpgradeReporter;
import com.yandex.passport.internal.storage.PreferenceStorage;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.DomikUiFactory;
import com.yandex.passport.internal.upgrader.GetUpgradeStatusUseCase;
import com.yandex.passport.internal.upgrader.StashStatusUpdater;
import com.yandex.passport.internal.usecase.CountrySuggestionUseCase;
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.GetChallengeUseCase;
import com.yandex.passport.internal.usecase.GetClientTokenByMasterTokenUseCase;
import com.yandex.passport.internal.usecase.RequestSmsUseCase;
import com.yandex.passport.internal.usecase.SearchMasterAccountUseCase;
import com.yandex.passport.internal.usecase.SmsCodeSendingUseCase;

public final class AccountsComponentFactory implements dagger.internal.Factory {
    // Selects which dependency this provider builds.
    public final int index;
    /**
     * The six providers have no fixed role of their own; their meaning depends on index, e.g.
     * firstProvider supplies the AndroidAccountManagerHelper for index 0 but CoroutineDispatchers
     * for indices 2 and 3.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;

    @Override
    public final Object get() {
        // Each call to get() calls get() on every provider the branch uses, so whether results are
        // shared or fresh depends on those providers.
        switch (index) {
            case 0:
                // Index 0: the fourth provider is not unwrapped with get() like the other five but
                // passed through h9.c_2.a.
                return new AccountsBackuper(
                    (AndroidAccountManagerHelper) firstProvider.get(),
                    (DatabaseHelper) secondProvider.get(),
                    (SyncHelper) thirdProvider.get(),
                    h9.c_2.a(fourthProvider),
                    (PreferenceStorage) fifthProvider.get(),
                    (EventReporter2) sixthProvider.get()
                );
            case 1:
                // Index 1 needs an AccountsBackuper, the same type that index 0 of this class
                // builds.
                return new ImmediateAccountsRetriever(
                    (AndroidAccountManagerHelper) firstProvider.get(),
                    (DatabaseHelper) secondProvider.get(),
                    (AccountsBackuper) thirdProvider.get(),
                    (CorruptedAccountRepairer) fourthProvider.get(),
                    (EventReporter2) fifthProvider.get(),
                    (Clock) sixthProvider.get()
                );
            case 2:
                return new GetUpgradeStatusUseCase(
                    (CoroutineDispatchers) firstProvider.get(),
                    (AccountsRetriever) secondProvider.get(),
                    (CompleteStatusRequest) thirdProvider.get(),
                    (LocaleProvider) fourthProvider.get(),
                    (StashStatusUpdater) fifthProvider.get(),
                    (AccountUpgradeReporter) sixthProvider.get()
                );
            case 3:
                return new GetChallengeUseCase(
                    (CoroutineDispatchers) firstProvider.get(),
                    (GetChallengeRequest) secondProvider.get(),
                    (BackendUrlProvider) thirdProvider.get(),
                    (GetClientTokenByMasterTokenUseCase) fourthProvider.get(),
                    (SearchMasterAccountUseCase) fifthProvider.get(),
                    (Labels) sixthProvider.get()
                );
            // Every index other than 0 to 3 lands here, so an out-of-range index yields a
            // RequestSmsUseCase instead of an error.
            default:
                return new RequestSmsUseCase<>(
                    (SmsCodeSendingUseCase) firstProvider.get(),
                    (LocaleProvider) secondProvider.get(),
                    (DomikUi) thirdProvider.get(),
                    (FetchSuggestedLanguageUseCase) fourthProvider.get(),
                    (CountrySuggestionUseCase) fifthProvider.get(),
                    (CoroutineDispatchers) sixthProvider.get()
                );
        }
    }

    /**
     * Stores the index as given, with no range check; the choice only takes effect when get()
     * runs.
     */
    public AccountsComponentFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    // Builds the RequestSmsUseCase provider with the shared DomikUi factory as third dependency.
    public static AccountsComponentFactory create(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider) {
        // Example: create(a, b, d, e, f) gives new AccountsComponentFactory(a, b, the
        // DomikUiFactory instance, d, e, f, 4), so get() takes the default branch and the third
        // provider yields the DomikUi.
        DomikUiFactory domikUiFactory = DomikUiFactory.InstanceHolder.INSTANCE;
        return new AccountsComponentFactory(firstProvider, secondProvider, domikUiFactory, fourthProvider, fifthProvider, sixthProvider, 4);
    }
}
