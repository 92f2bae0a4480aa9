/*
 * Assembles a DeleteForeverModel from nine providers, one for each constructor argument. Each get
 * call resolves every provider again and builds a new model. Whether the dependencies are shared
 * between models therefore depends only on how each provider is scoped.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.ui.challenge.ChallengeHelper;
import com.yandex.passport.internal.usecase.DeleteAccountUseCase;
import com.yandex.passport.internal.usecase.DeletePhonishForeverUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteForeverModelFactory implements Factory {
    /**
     * Each field is read by its type, not its name: challengeArgs yields a ChallengeHelper,
     * accountsRepository an AccountsRetriever, layout a DeleteForeverWebCaseFactory, fetchUseCase
     * a DeleteAccountUseCase and accountProvider a SelectedAccountRepository.
     */
    public final Provider<Uid> uid;
    public final Provider<DeleteForeverViewModel> viewModel;
    public final Provider<ChallengeHelper> challengeArgs;
    public final Provider<Boolean> isChallengeNeeded;
    public final Provider<AccountsRetriever> accountsRepository;
    public final Provider<DeletePhonishForeverUseCase> useCase;
    public final Provider<DeleteForeverWebCaseFactory> layout;
    public final Provider<DeleteAccountUseCase> fetchUseCase;
    public final Provider<SelectedAccountRepository> accountProvider;

    public DeleteForeverModelFactory(Provider<Uid> uid, Provider<DeleteForeverViewModel> viewModel, Provider<ChallengeHelper> challengeArgs, Provider<Boolean> isChallengeNeeded, Provider<AccountsRetriever> accountsRepository, Provider<DeletePhonishForeverUseCase> useCase, Provider<DeleteForeverWebCaseFactory> layout, Provider<DeleteAccountUseCase> fetchUseCase, Provider<SelectedAccountRepository> accountProvider) {
        this.uid = uid;
        this.viewModel = viewModel;
        this.challengeArgs = challengeArgs;
        this.isChallengeNeeded = isChallengeNeeded;
        this.accountsRepository = accountsRepository;
        this.useCase = useCase;
        this.layout = layout;
        this.fetchUseCase = fetchUseCase;
        this.accountProvider = accountProvider;
    }

    @Override
    public final Object get() {
        Uid uid = this.uid.get();
        DeleteForeverViewModel viewModel = this.viewModel.get();
        ChallengeHelper challengeHelper = this.challengeArgs.get();
        // The value is unboxed here, so a provider that yields null would throw
        // NullPointerException.
        boolean challengeNeeded = this.isChallengeNeeded.get().booleanValue();
        AccountsRetriever accountsRetriever = this.accountsRepository.get();
        DeletePhonishForeverUseCase useCase = this.useCase.get();
        DeleteForeverWebCaseFactory layout = this.layout.get();
        DeleteAccountUseCase fetchUseCase = this.fetchUseCase.get();
        SelectedAccountRepository accountProvider = this.accountProvider.get();
        // The arguments follow the constructor's order: uid, view model, helper, challenge flag,
        // retriever, phonish use case, web case factory, delete use case and selected-account
        // repository.
        return new DeleteForeverModel(uid, viewModel, challengeHelper, challengeNeeded, accountsRetriever, useCase, layout, fetchUseCase, accountProvider);
    }
}
