package com.yandex.passport.internal.usecase;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.LoginController;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.DomikUiFactory;

/**
 * Builds a new StartAuthorizationUseCase on each get() from the injected providers.
 */
public final class CoroutineUseCaseFactory implements h9.d_2 {

    public final k9.a_2<LoginController> accountProvider;
    public final k9.a_2<FlagRepository> flagsProvider;
    public final k9.a_2<DomikUi> uiProvider;
    public final k9.a_2<FetchSuggestedLanguageUseCase> useCaseProvider;
    public final k9.a_2<CoroutineDispatchers> dispatchersProvider;

    @Override
    public final Object get() {
        return new StartAuthorizationUseCase(this.accountProvider.get(), this.flagsProvider.get(), this.uiProvider.get(), this.useCaseProvider.get(), this.dispatchersProvider.get());
    }

    /**
     * Takes only four providers. The UI provider is always the shared DomikUiFactory instance, so
     * callers cannot supply their own.
     */
    public CoroutineUseCaseFactory(k9.a_2 accountProvider, k9.a_2 flagsProvider, k9.a_2 useCaseProvider, k9.a_2 dispatchersProvider) {
        DomikUiFactory uiFactory = DomikUiFactory.InstanceHolder.INSTANCE;
        this.accountProvider = accountProvider;
        this.flagsProvider = flagsProvider;
        this.uiProvider = uiFactory;
        this.useCaseProvider = useCaseProvider;
        this.dispatchersProvider = dispatchersProvider;
    }
}
