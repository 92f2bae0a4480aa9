/*
 * One factory class serves two bindings: the id fixed at construction chooses whether get() builds
 * a SetCurrentAccountModel (2) or an UpdateAvatarUseCase (3). The same five providers are read in
 * both cases but cast to different types, so the caller must pass them in the order the chosen
 * constructor expects. Each get() makes a new object and calls all five providers.
 */
package com.yandex.passport.internal.flags.experiments;

import android.content.Context;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.SelectedAccountRepository;
import com.yandex.passport.internal.core.accounts.AccountSynchronizer;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.backend.requests.UpdateAvatarRequest;
import com.yandex.passport.internal.ui.challenge.ChallengeHelper;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountModel;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountViewModel;
import com.yandex.passport.internal.usecase.LogoutUseCase;
import com.yandex.passport.internal.usecase.UpdateAvatarUseCase;

/**
 * Dagger factory for two five-dependency bindings, chosen by id: the set-current-account
 * challenge model (2) and the avatar update use case (3).
 */
public final class SetCurrentAccountModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;
    private final javax.inject.Provider fourthProvider;
    private final javax.inject.Provider fifthProvider;
    /**
     * Set once; only 2 and 3 are handled, and any other value makes every get() throw.
     */
    private final int id;

    public SetCurrentAccountModelFactory(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, int id) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.id = id;
    }

    @Override
    public Object get() {
        switch (id) {
            // Expects providers of Uid, SetCurrentAccountViewModel, ChallengeHelper, LogoutUseCase
            // and SelectedAccountRepository, in that order.
            case 2:
                // The set-current-account use case binding hands out the LogoutUseCase instance.
                return new SetCurrentAccountModel((Uid) firstProvider.get(), (SetCurrentAccountViewModel) secondProvider.get(), (ChallengeHelper) thirdProvider.get(), (LogoutUseCase) fourthProvider.get(), (SelectedAccountRepository) fifthProvider.get());
            // Expects Context, CoroutineDispatchers, UpdateAvatarRequest, AccountsRetriever and
            // AccountSynchronizer; providers arranged for id 2 would fail the first cast with
            // ClassCastException.
            case 3:
                return new UpdateAvatarUseCase((Context) firstProvider.get(), (CoroutineDispatchers) secondProvider.get(), (UpdateAvatarRequest) thirdProvider.get(), (AccountsRetriever) fourthProvider.get(), (AccountSynchronizer) fifthProvider.get());
            default:
                // The message carries the id, e.g. "Unknown binding 4".
                throw new IllegalStateException("Unknown binding " + id);
        }
    }
}
