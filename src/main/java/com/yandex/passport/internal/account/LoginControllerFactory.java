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
 * Provider for LoginController; providers are resolved only in get(), so each call yields a new
 * controller with fresh dependencies.
 */
public final class LoginControllerFactory implements h9.d_2 {
    public final k9.a_2<AccountsSaver> accountsProvider;
    public final k9.a_2<EventReporter2> analyticsProvider;
    public final k9.a_2<AuthorizeByPasswordUseCase> authorizeUseCaseProvider;
    public final k9.a_2<ClientChooser> clientProvider;
    public final k9.a_2<DatabaseHelper> databaseProvider;
    public final k9.a_2<FetchMasterAccountUseCase> loginUseCaseProvider;
    public final k9.a_2<BackendParser> networkConfigProvider;
    public final k9.a_2<BackendUrlProvider> networkProvider;
    public final k9.a_2<PassportProperties> propertiesProvider;
    public final k9.a_2<FetchSuggestedLanguageUseCase> registrationUseCaseProvider;

    /**
     * Parameter order differs from field declaration order; callers must follow this constructor
     * signature, not the field list.
     */
    public LoginControllerFactory(k9.a_2<ClientChooser> clientProvider, k9.a_2<AccountsSaver> accountsProvider,
            k9.a_2<PassportProperties> propertiesProvider, k9.a_2<DatabaseHelper> databaseProvider,
            k9.a_2<EventReporter2> analyticsProvider, k9.a_2<BackendUrlProvider> networkProvider,
            k9.a_2<BackendParser> networkConfigProvider,
            k9.a_2<AuthorizeByPasswordUseCase> authorizeUseCaseProvider,
            k9.a_2<FetchMasterAccountUseCase> loginUseCaseProvider,
            k9.a_2<FetchSuggestedLanguageUseCase> registrationUseCaseProvider) {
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
        // Arguments go in the constructor order of LoginController; swapping two of the same type
        // would not be caught at compile time.
        return new LoginController((ClientChooser) this.clientProvider.get(), (AccountsSaver) this.accountsProvider.get(), (PassportProperties) this.propertiesProvider.get(), (DatabaseHelper) this.databaseProvider.get(), (EventReporter2) this.analyticsProvider.get(), (BackendUrlProvider) this.networkProvider.get(), (BackendParser) this.networkConfigProvider.get(), (AuthorizeByPasswordUseCase) this.authorizeUseCaseProvider.get(), (FetchMasterAccountUseCase) this.loginUseCaseProvider.get(), (FetchSuggestedLanguageUseCase) this.registrationUseCaseProvider.get());
    }
}
