/*
 * Creates a LoginController from ten injected providers, one per constructor argument. The
 * constructor only stores the providers and resolves nothing. get() queries each provider once and
 * passes the values in LoginController's parameter order, so each get() yields a new controller.
 */
package com.yandex.passport.internal.account;

import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.core.accounts.AccountsSaver;
import com.yandex.passport.internal.database.DatabaseHelper;
import com.yandex.passport.internal.network.BackendParser;
import com.yandex.passport.internal.network.BackendUrlProvider;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchSuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByPasswordUseCase;

/**
 * Serves as the provider of LoginController through dagger's Factory interface; get() is its only
 * entry point.
 */
public final class LoginControllerFactory implements dagger.internal.Factory {
    /**
     * Go by each field's generic type, not its name: loginUseCaseProvider yields a
     * FetchMasterAccountUseCase, registrationUseCaseProvider a FetchSuggestedLanguageUseCase and
     * networkConfigProvider a BackendParser.
     */
    public final javax.inject.Provider<AccountsSaver> accountsProvider;
    public final javax.inject.Provider<EventReporter2> analyticsProvider;
    public final javax.inject.Provider<AuthorizeByPasswordUseCase> authorizeUseCaseProvider;
    public final javax.inject.Provider<ClientChooser> clientProvider;
    public final javax.inject.Provider<DatabaseHelper> databaseProvider;
    public final javax.inject.Provider<FetchMasterAccountUseCase> loginUseCaseProvider;
    public final javax.inject.Provider<BackendParser> networkConfigProvider;
    public final javax.inject.Provider<BackendUrlProvider> networkProvider;
    public final javax.inject.Provider<PassportProperties> propertiesProvider;
    public final javax.inject.Provider<FetchSuggestedLanguageUseCase> registrationUseCaseProvider;

    /**
     * Parameters arrive in LoginController's argument order, which differs from the field
     * declaration order, so callers must pass them positionally in exactly this order.
     */
    public LoginControllerFactory(javax.inject.Provider<ClientChooser> clientProvider, javax.inject.Provider<AccountsSaver> accountsProvider,
            javax.inject.Provider<PassportProperties> propertiesProvider, javax.inject.Provider<DatabaseHelper> databaseProvider,
            javax.inject.Provider<EventReporter2> analyticsProvider, javax.inject.Provider<BackendUrlProvider> networkProvider,
            javax.inject.Provider<BackendParser> networkConfigProvider,
            javax.inject.Provider<AuthorizeByPasswordUseCase> authorizeUseCaseProvider,
            javax.inject.Provider<FetchMasterAccountUseCase> loginUseCaseProvider,
            javax.inject.Provider<FetchSuggestedLanguageUseCase> registrationUseCaseProvider) {
        this.clientProvider = clientProvider;
        this.accountsProvider = accountsProvider;
        this.propertiesProvider = propertiesProvider;
        this.databaseProvider = databaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.networkConfigProvider = networkConfigProvider;
        this.authorizeUseCaseProvider = authorizeUseCaseProvider;
        this.loginUseCaseProvider = loginUseCaseProvider;
        this.registrationUseCaseProvider = registrationUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Providers are read left to right, from clientProvider to registrationUseCaseProvider;
        // one that throws aborts construction and no controller is returned. The casts restate the
        // generic types already declared.
        return new LoginController((ClientChooser) this.clientProvider.get(), (AccountsSaver) this.accountsProvider.get(), (PassportProperties) this.propertiesProvider.get(), (DatabaseHelper) this.databaseProvider.get(), (EventReporter2) this.analyticsProvider.get(), (BackendUrlProvider) this.networkProvider.get(), (BackendParser) this.networkConfigProvider.get(), (AuthorizeByPasswordUseCase) this.authorizeUseCaseProvider.get(), (FetchMasterAccountUseCase) this.loginUseCaseProvider.get(), (FetchSuggestedLanguageUseCase) this.registrationUseCaseProvider.get());
    }
}
