/*
 * Builds a BindPhoneHelper on demand as a Dagger Factory. The constructor only stores six
 * providers. Each get() call asks every provider for an instance and passes them, in a fixed
 * order, to the BindPhoneHelper constructor. Nothing is cached between calls, so repeated get()
 * calls build separate helpers from whatever the providers return at that moment.
 */
package com.yandex.passport.internal.ui.bind_phone;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.usecase.CountrySuggestionUseCase;
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase;

import dagger.internal.Factory;

public final class BindPhoneViewModelFactory implements Factory {
    public final javax.inject.Provider<ClientChooser> networkClient;
    public final javax.inject.Provider<AccountsRetriever> accountsRetriever;
    public final javax.inject.Provider<AccountsUpdater> accountsSource;
    /**
     * phoneUseCase holds the FetchSuggestedLanguageUseCase provider and smsUseCase holds the
     * CountrySuggestionUseCase provider, so go by the types when wiring them.
     */
    public final javax.inject.Provider<FetchSuggestedLanguageUseCase> phoneUseCase;
    public final javax.inject.Provider<CountrySuggestionUseCase> smsUseCase;
    public final javax.inject.Provider<CoroutineDispatchers> coroutineDispatcher;

    public BindPhoneViewModelFactory(javax.inject.Provider<ClientChooser> provider, javax.inject.Provider<AccountsRetriever> provider2, javax.inject.Provider<AccountsUpdater> provider3, javax.inject.Provider<FetchSuggestedLanguageUseCase> provider4, javax.inject.Provider<CountrySuggestionUseCase> provider5, javax.inject.Provider<CoroutineDispatchers> provider6) {
        this.networkClient = provider;
        this.accountsRetriever = provider2;
        this.accountsSource = provider3;
        this.phoneUseCase = provider4;
        this.smsUseCase = provider5;
        this.coroutineDispatcher = provider6;
    }

    @Override
    public final Object get() {
        ClientChooser clientChooser = networkClient.get();
        AccountsRetriever accountsRetriever = this.accountsRetriever.get();
        AccountsUpdater accountsUpdater = accountsSource.get();
        FetchSuggestedLanguageUseCase suggestedLanguageUseCase = phoneUseCase.get();
        CountrySuggestionUseCase countrySuggestionUseCase = smsUseCase.get();
        // Argument order must match the BindPhoneHelper constructor: client chooser, accounts
        // retriever, accounts updater, suggested-language use case, country-suggestion use case,
        // and last the dispatchers, fetched inline.
        return new BindPhoneHelper(clientChooser, accountsRetriever, accountsUpdater, suggestedLanguageUseCase, countrySuggestionUseCase, coroutineDispatcher.get());
    }
}
