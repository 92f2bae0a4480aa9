/*
 * Writes one stash value into one stash cell for a batch of uids. Each uid is looked up in the
 * snapshot, and uids that are not found are logged as a warning and skipped. The cell key string
 * is matched to a StashCell constant by a linear scan. If no constant matches, nothing is written
 * or announced. Otherwise each found account is updated, then accounts are announced once and a
 * stashUpdating event is reported.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import com.yandex.passport.internal.stash.StashCell;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.PassportLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class StashAccountsPerformer extends Lambda implements Function2 {
    public static final StashAccountsPerformer INSTANCE = new StashAccountsPerformer();

    public StashAccountsPerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        AccountSyncDependencies legacyPerformer = (AccountSyncDependencies) receiver;
        PassportMethod passportMethod = (PassportMethod) it;
        Intrinsics.checkNotNullParameter(legacyPerformer, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(passportMethod, "it");
        PassportMethod.StashValueBatchCall method = (PassportMethod.StashValueBatchCall) passportMethod;
        List listUids = (List) method.uidsArg.value;
        String passportStashCell = method.stashCellArg.getStashCell().key;
        String stashValue = (String) method.valueArg.value;
        ArrayList masterAccounts = new ArrayList<>();
        for (Uid uid : (List<Uid>) listUids) {
            // getSnapshot is called once per uid rather than once for the whole batch.
            MasterAccount account = legacyPerformer.accountsRetriever.getSnapshot().getMasterAccount(uid);
            if (account == null) {
                // A missing uid is not an error. If every uid is missing, the list stays empty,
                // yet the announcement below still happens when the cell key matches.
                PassportLogger.warning("Account with uid " + uid + " not found");
                continue;
            }
            masterAccounts.add(account);
        }
        Intrinsics.checkNotNullParameter(passportStashCell, "passportStashCell");
        // Compares key strings one constant at a time, and the first equal key wins; a key equal
        // to the third constant's stops the scan with i at 2.
        StashCell[] stashCellArrValues = StashCell.values();
        int length = stashCellArrValues.length;
        int i = 0;
        StashCell stashCell;
        while (true) {
            if (i >= length) {
                // No match leaves stashCell null, which makes the rest of the call a no-op apart
                // from the warnings already logged.
                stashCell = null;
                break;
            }
            stashCell = stashCellArrValues[i];
            if (Intrinsics.areEqual(stashCell.key, passportStashCell)) {
                break;
            }
            i++;
        }
        if (stashCell != null) {
            AccountsUpdater accountsUpdater = legacyPerformer.accountsUpdater;
            Objects.requireNonNull(accountsUpdater);
            for (MasterAccount account : (ArrayList<MasterAccount>) masterAccounts) {
                // Each account gets its own updateStashes call, each with a one-element array
                // holding the same cell and value.
                accountsUpdater.updateStashes(account, new Pair[]{new Pair<>(stashCell, stashValue)});
            }
            AccountsAnnouncer announcer = accountsUpdater.announcer;
            // Announcing happens once after all updates rather than per account, and stashUpdating
            // is reported after it.
            announcer.announceAccounts(true);
            announcer.announcingHelper.reportEvent(AnalyticsEvent.CoreEvent.stashUpdating);
        }
        return Unit.INSTANCE;
    }
}
