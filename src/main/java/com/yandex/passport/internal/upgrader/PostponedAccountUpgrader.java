/*
 * Records that an account upgrade was skipped. perform reports a SkipScope event for the uid, then
 * looks the account up through AccountsRetriever and, if it is found, writes the postpone time and
 * an upgrade status into its stash. The report is sent even when no account matches the uid.
 */
package com.yandex.passport.internal.upgrader;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.report.AccountUpgradeScope;
import com.yandex.passport.internal.report.reporters.AccountUpgradeReporter;
import com.yandex.passport.internal.stash.StashCell;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import z9.k_2;

public final class PostponedAccountUpgrader extends f0.ValueUseCase {
    public final AccountsRetriever accountsRetriever;
    public final StashStatusUpdater stashUpdater;
    public final AccountUpgradeReporter reporter;

    public PostponedAccountUpgrader(CoroutineDispatchers coroutineDispatchers, AccountsRetriever accountsRetriever, StashStatusUpdater stashStatusUpdater, AccountUpgradeReporter accountUpgradeReporter) {
        super(coroutineDispatchers.getDefault());
        k_2.h(coroutineDispatchers, "coroutineDispatchers");
        k_2.h(accountsRetriever, "accountsRetriever");
        k_2.h(stashStatusUpdater, "stashUpdater");
        k_2.h(accountUpgradeReporter, "reporter");
        this.accountsRetriever = accountsRetriever;
        this.stashUpdater = stashStatusUpdater;
        this.reporter = accountUpgradeReporter;
    }

    @Override
    public final Object perform(Object obj, Continuation continuation) {
        // The argument must be a Uid, and other types throw ClassCastException.
        Uid uid = (Uid) obj;
        // Reporting comes before the lookup, so it also happens for uids that have no stored
        // account.
        this.reporter.reportEvent(AccountUpgradeScope.UpgradeScope.SkipScope.INSTANCE, uid);
        MasterAccount masterAccount = this.accountsRetriever.retrieve().findAccount(uid);
        // Both cells are written in a single updateStash call rather than through updateStatus,
        // and the time comes from System.currentTimeMillis, not from the StashStatusUpdater clock.
        if (masterAccount != null) {
            // Stores when the upgrade was postponed together with the postponed status.
            this.stashUpdater.accountsUpdater.updateStash(masterAccount, new Pair[]{
                    new Pair<>(StashCell.UPGRADE_POSTPONED_AT, String.valueOf(System.currentTimeMillis())),
                    new Pair<>(StashCell.UPGRADE_STATUS, String.valueOf(2))});
        }
        return Unit.INSTANCE;
    }
}
