/*
 * Writes an account's upgrade status into its UPGRADE_STATUS stash cell through AccountsUpdater,
 * encoding the NeedState as its ordinal in decimal.
 */
package com.yandex.passport.internal.upgrader;

import com.yandex.passport.api.NeedState;
import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.stash.StashCell;
import kotlin.Pair;
import z9.k_2;

public final class StashStatusUpdater {
    public final AccountsUpdater accountsUpdater;
    public final Clock clock;

    public StashStatusUpdater(AccountsUpdater accountsUpdater, Clock clock) {
        k_2.h(accountsUpdater, "accountsUpdater");
        k_2.h(clock, "clock");
        this.accountsUpdater = accountsUpdater;
        this.clock = clock;
    }

    public final void updateStatus(MasterAccount account, NeedState status) {
        k_2.h(status, "status");
        // Storing the ordinal ties stored values to declaration order, so ordinal 1 is saved as
        // "1", and reordering NeedState would change what existing cells mean.
        this.accountsUpdater.updateStash(account, new Pair[]{new Pair<>(StashCell.UPGRADE_STATUS, String.valueOf(status.ordinal()))});
    }
}
