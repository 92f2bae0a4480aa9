/*
 * Dagger factory whose get builds a new SocialRegistrationStartUseCase from eight providers. Seven
 * providers arrive through the constructor, while the UI provider is fixed to the shared
 * DomikUiFactory instance and so has no parameter. The fields are best read by their generic
 * types: accountManagerProvider supplies a LocaleProvider, accountUseCaseProvider a
 * FetchSuggestedLanguageUseCase, and eventProvider a CountrySuggestionUseCase.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.LocaleProvider;
import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequest;
import com.yandex.passport.internal.network.backend.requests.SocialRegistrationStartRequest;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.DomikUiFactory;

public final class AuthorizationUseCaseFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<LocaleProvider> accountManagerProvider;
    public final javax.inject.Provider<FetchSuggestedLanguageUseCase> accountUseCaseProvider;
    public final javax.inject.Provider<ClientChooser> clientChooserProvider;
    public final javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider;
    public final javax.inject.Provider<CountrySuggestionUseCase> eventProvider;
    public final javax.inject.Provider<LoginSuggestionsRequest> backendRequestProvider;
    public final javax.inject.Provider<SocialRegistrationStartRequest> backendRequestProvider2;
    public final javax.inject.Provider<DomikUi> uiProvider;

    public AuthorizationUseCaseFactory(javax.inject.Provider<CoroutineDispatchers> coroutineDispatchersProvider,
                                       javax.inject.Provider<ClientChooser> clientChooserProvider,
                                       javax.inject.Provider<LocaleProvider> accountManagerProvider,
                                       javax.inject.Provider<FetchSuggestedLanguageUseCase> accountUseCaseProvider,
                                       javax.inject.Provider<CountrySuggestionUseCase> eventProvider,
                                       javax.inject.Provider<LoginSuggestionsRequest> backendRequestProvider,
                                       javax.inject.Provider<SocialRegistrationStartRequest> backendRequestProvider2) {
        // DomikUiFactory.InstanceHolder.INSTANCE itself serves as the Provider<DomikUi>, so every
        // instance of this factory uses the same one.
        DomikUiFactory uiFactory = DomikUiFactory.InstanceHolder.INSTANCE;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
        this.clientChooserProvider = clientChooserProvider;
        this.uiProvider = uiFactory;
        this.accountManagerProvider = accountManagerProvider;
        this.accountUseCaseProvider = accountUseCaseProvider;
        this.eventProvider = eventProvider;
        this.backendRequestProvider = backendRequestProvider;
        this.backendRequestProvider2 = backendRequestProvider2;
    }

    @Override
    public final Object get() {
        // Arguments are passed in this order: dispatchers, client chooser, UI, locale provider,
        // suggested-language use case, country suggestion use case, login suggestions request,
        // social registration start request. This differs from the constructor's parameter order,
        // so reordering either list changes which object reaches which parameter.
        return new SocialRegistrationStartUseCase(
                this.coroutineDispatchersProvider.get(),
                this.clientChooserProvider.get(),
                this.uiProvider.get(),
                this.accountManagerProvider.get(),
                this.accountUseCaseProvider.get(),
                this.eventProvider.get(),
                this.backendRequestProvider.get(),
                this.backendRequestProvider2.get()
        );
    }
}
