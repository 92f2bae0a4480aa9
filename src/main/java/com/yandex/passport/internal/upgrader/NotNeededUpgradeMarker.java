/*
 * Marks an account's upgrade as not needed. perform takes UidParams, finds the matching account
 * among those AccountsRetriever currently returns, and writes NeedState.NOT_NEEDED to its stash
 * through StashStatusUpdater. The default dispatcher from CoroutineDispatchers is handed to the
 * superclass.
 */
package com.yandex.passport.internal.upgrader;

import com.yandex.passport.api.NeedState;
import com.yandex.passport.api.UidProvider;
import com.yandex.passport.api.UpgradeParams;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z9.k_2;

public final class NotNeededUpgradeMarker extends f0.ValueUseCase {
    public final StashStatusUpdater stashUpdater;
    public final AccountsRetriever accountsRetriever;

    public NotNeededUpgradeMarker(CoroutineDispatchers coroutineDispatchers, StashStatusUpdater stashUpdater, AccountsRetriever accountsRetriever) {
        super(coroutineDispatchers.getDefault());
        k_2.h(coroutineDispatchers, "coroutineDispatchers");
        k_2.h(stashUpdater, "stashUpdater");
        k_2.h(accountsRetriever, "accountsRetriever");
        this.stashUpdater = stashUpdater;
        this.accountsRetriever = accountsRetriever;
    }

    @Override
    public final Object perform(Object obj, Continuation continuation) {
        // The argument must be UpgradeParams.UidParams, and its UidProvider is converted to a Uid
        // before the lookup.
        UidProvider uid = ((UpgradeParams.UidParams) obj).uid;
        MasterAccount masterAccount = this.accountsRetriever.retrieve().findAccount(Uid.Companion.from(uid));
        // An unknown uid writes nothing and still returns Unit, so callers get no signal that no
        // account matched.
        if (masterAccount != null) {
            this.stashUpdater.updateStatus(masterAccount, NeedState.NOT_NEEDED);
        }
        return Unit.INSTANCE;
    }
}
