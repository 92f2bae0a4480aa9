/*
 * Single Dagger factory class that builds one of seven different objects, chosen by the index
 * passed at construction. Each get call pulls the needed dependencies from the stored providers
 * and constructs a new instance with new. The four-argument constructor supplies indices 0 to 5,
 * with source holding a third Provider. The NetworkModule constructor sets index 6, which reaches
 * the default branch, where source is treated as the module itself.
 */
package com.yandex.passport.internal.sso;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.BaseOkHttpUseCase;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.features.UnloggedChildrenFeature;
import com.yandex.passport.internal.network.backend.requests.CompleteStatusRequest;
import com.yandex.passport.internal.report.reporters.MasterTokenReporter;
import com.yandex.passport.internal.sso.announcing.SsoAccountsSyncHelper;
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase;
import com.yandex.passport.internal.network.backend.requests.SuggestedLanguageRequest;
import com.yandex.passport.sloth.SlothEventReporter;
import com.yandex.passport.sloth.command.JsCommandParser;
import com.yandex.passport.sloth.ui.SlothUiView;
import com.yandex.passport.sloth.ui.WishDispatcher;
import com.yandex.passport.sloth.ui.string.StringRepository;

import java.util.Objects;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class SsoProviderFactory implements Factory {
    /**
     * Selects the switch branch in get and never changes after construction.
     */
    public final int index;
    /**
     * Typed as Object because it holds either a Provider or a NetworkModule, depending on which
     * constructor was used.
     */
    public final Object source;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public SsoProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int index) {
        this.index = index;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.source = thirdProvider;
    }

    @Override
    public Object get() {
        // Each case casts the provider results to fixed types, so the providers passed in must
        // produce exactly those types in that order, or the cast throws ClassCastException.
        switch (this.index) {
            case 0: {
                // Index 0 builds the SsoAccountsProvider from an account provider, the sync helper
                // and the master-token reporter.
                SsoAccountProvider ssoAccountProvider = (SsoAccountProvider) firstProvider.get();
                SsoAccountsSyncHelper ssoAccountsSyncHelper = (SsoAccountsSyncHelper) secondProvider.get();
                MasterTokenReporter masterTokenReporter = (MasterTokenReporter) ((Provider) source).get();
                return new SsoAccountsProvider(ssoAccountProvider, ssoAccountsSyncHelper, masterTokenReporter);
            }
            case 1: {
                // Index 1 builds GetUpgradeUrlUseCase from the accounts retriever, a
                // complete-status request and the locale provider.
                AccountsRetriever accountsRetriever = (AccountsRetriever) firstProvider.get();
                CompleteStatusRequest completeStatusRequest = (CompleteStatusRequest) secondProvider.get();
                LocaleProvider localeProvider = (LocaleProvider) ((Provider) source).get();
                return new com.yandex.passport.internal.upgrader.GetUpgradeUrlUseCase(accountsRetriever, completeStatusRequest, localeProvider);
            }
            case 2: {
                // Index 2 builds ChildrenInfoUseCase from dispatchers, the database helper and the
                // unlogged-children feature.
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) firstProvider.get();
                DatabaseHelper databaseHelper = (DatabaseHelper) secondProvider.get();
                UnloggedChildrenFeature unloggedChildrenFeature = (UnloggedChildrenFeature) ((Provider) source).get();
                return new com.yandex.passport.internal.usecase.ChildrenInfoUseCase(coroutineDispatchers, databaseHelper, unloggedChildrenFeature);
            }
            case 3: {
                // Index 3 builds FetchSuggestedLanguageUseCase.
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) firstProvider.get();
                UiLanguageProvider uiLanguageProvider = (UiLanguageProvider) secondProvider.get();
                SuggestedLanguageRequest suggestedLanguageRequest = (SuggestedLanguageRequest) ((Provider) source).get();
                return new FetchSuggestedLanguageUseCase(coroutineDispatchers, uiLanguageProvider, suggestedLanguageRequest);
            }
            case 4: {
                // Index 4 builds SlothCommandProcessor from a command parser, command performers
                // and an event reporter.
                JsCommandParser jsCommandParser = (JsCommandParser) firstProvider.get();
                com.yandex.passport.sloth.command.CommandPerformers commandPerformers = (com.yandex.passport.sloth.command.CommandPerformers) secondProvider.get();
                SlothEventReporter slothEventReporter = (SlothEventReporter) ((Provider) source).get();
                return new com.yandex.passport.sloth.command.SlothCommandProcessor(jsCommandParser, commandPerformers, slothEventReporter);
            }
            case 5: {
                // Index 5 builds SlothUiController from the view, a string repository and a wish
                // dispatcher.
                SlothUiView slothUiView = (SlothUiView) firstProvider.get();
                StringRepository stringRepository = (StringRepository) secondProvider.get();
                WishDispatcher wishDispatcher = (WishDispatcher) ((Provider) source).get();
                return new com.yandex.passport.sloth.ui.SlothUiController(slothUiView, stringRepository, wishDispatcher);
            }
            default: {
                // Here source is cast to NetworkModule rather than to Provider, matching the
                // second constructor.
                NetworkModule networkModule = (NetworkModule) source;
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) firstProvider.get();
                BaseOkHttpUseCase baseOkHttpUseCase = (BaseOkHttpUseCase) secondProvider.get();

                // All three inputs are null-checked before the use case is constructed.
                Objects.requireNonNull(networkModule);
                Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
                Intrinsics.checkNotNullParameter(baseOkHttpUseCase, "baseOkHttpUseCase");

                return new com.yandex.passport.common.network.OkHttpRequestUseCase(coroutineDispatchers, baseOkHttpUseCase);
            }
        }
    }

    public SsoProviderFactory(NetworkModule networkModule, Provider firstProvider, Provider secondProvider) {
        // Fixed at 6 so that get falls through to the default branch; any value outside 0 to 5
        // reaches the default branch as well.
        this.index = 6;
        this.source = networkModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }
}
