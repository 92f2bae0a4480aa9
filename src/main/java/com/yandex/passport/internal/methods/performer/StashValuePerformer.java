/*
 * Writes a stash value into one stash cell for a single account. The uid and cell key are logged
 * at info level. The account is then looked up in the current snapshot, and
 * AccountNotFoundException is thrown if it is absent. The key string is resolved to a StashCell by
 * a linear scan. If no constant matches, nothing is written but Unit is still returned. Unlike the
 * batch handler, a missing account here is an error.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.internal.account.MasterAccount;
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

public final class StashValuePerformer extends Lambda implements Function2 {
    public static final StashValuePerformer INSTANCE = new StashValuePerformer();

    public StashValuePerformer() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object it) {
        try {
            AccountSyncDependencies receiver2 = (AccountSyncDependencies) receiver;
            PassportMethod it2 = (PassportMethod) it;
            Intrinsics.checkNotNullParameter(receiver2, "$this$legacyPerformer");
            Intrinsics.checkNotNullParameter(it2, "it");
            PassportMethod.StashValueCall method = (PassportMethod.StashValueCall) it2;
            Uid uid = method.uidArg.value;
            String passportStashCell = method.stashCellArg.getStashCell().key;
            String stashValue = (String) method.valueArg.value;
            // Logged before the lookup, so calls that later fail also leave a record; the stash
            // value itself is not logged.
            PassportLogger.info("stashValue: uid=" + uid + " cell=" + passportStashCell);
            MasterAccount account = receiver2.accountsRetriever.getSnapshot().getMasterAccount(uid);
            if (account == null) {
                // The account check comes before the key is resolved, so an unknown uid throws
                // even when the key would match no cell.
                throw new AccountNotFoundException(uid);
            }
            Intrinsics.checkNotNullParameter(passportStashCell, "passportStashCell");
            StashCell[] values = StashCell.values();
            int length = values.length;
            int i = 0;
            StashCell stashCell;
            while (true) {
                // Running past the last constant sets stashCell to null, so a key matching no
                // constant is ignored without error.
                if (i >= length) {
                    stashCell = null;
                    break;
                }
                stashCell = values[i];
                if (Intrinsics.areEqual(stashCell.key, passportStashCell)) {
                    break;
                }
                i++;
            }
            if (stashCell != null) {
                // updateStash is called once with a single pair made of the resolved cell and the
                // value.
                receiver2.accountsUpdater.updateStash(account, new Pair<>(stashCell, stashValue));
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // AccountNotFoundException and any exception from the updater leave here unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
