package com.yandex.passport.internal.ui.bind_phone;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.usecase.CountrySuggestionUseCase;
import com.yandex.passport.internal.usecase.SuggestedLanguageUseCase;

import h9.Factory;

/**
 * Provider-backed factory for BindPhoneHelper. Field names do not match their types: phoneUseCase
 * holds the SuggestedLanguageUseCase provider and smsUseCase the CountrySuggestionUseCase
 * provider, so keep constructor order when rewiring.
 */
public final class BindPhoneViewModelFactory implements Factory {
    public final k9.Provider<ClientChooser> networkClient;
    public final k9.Provider<AccountsRetriever> accountsRetriever;
    public final k9.Provider<AccountsUpdater> accountsSource;
    public final k9.Provider<SuggestedLanguageUseCase> phoneUseCase;
    public final k9.Provider<CountrySuggestionUseCase> smsUseCase;
    public final k9.Provider<CoroutineDispatchers> coroutineDispatcher;

    public BindPhoneViewModelFactory(k9.Provider<ClientChooser> provider, k9.Provider<AccountsRetriever> provider2, k9.Provider<AccountsUpdater> provider3, k9.Provider<SuggestedLanguageUseCase> provider4, k9.Provider<CountrySuggestionUseCase> provider5, k9.Provider<CoroutineDispatchers> provider6) {
        this.networkClient = provider;
        this.accountsRetriever = provider2;
        this.accountsSource = provider3;
        this.phoneUseCase = provider4;
        this.smsUseCase = provider5;
        this.coroutineDispatcher = provider6;
    }

    /**
     * Each call pulls fresh values from all six providers and builds a new BindPhoneHelper;
     * nothing is cached between calls.
     */
    @Override
    public final Object get() {
        ClientChooser clientChooser = networkClient.get();
        AccountsRetriever accountsRetriever = this.accountsRetriever.get();
        AccountsUpdater accountsUpdater = accountsSource.get();
        SuggestedLanguageUseCase suggestedLanguageUseCase = phoneUseCase.get();
        CountrySuggestionUseCase countrySuggestionUseCase = smsUseCase.get();
        // Argument order must match the BindPhoneHelper constructor, with the dispatcher last.
        return new BindPhoneHelper(clientChooser, accountsRetriever, accountsUpdater, suggestedLanguageUseCase, countrySuggestionUseCase, coroutineDispatcher.get());
    }
}
