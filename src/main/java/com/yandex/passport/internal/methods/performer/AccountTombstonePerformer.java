/*
 * Checks whether an account's master token is still valid: perform takes an
 * IsMasterTokenValidMethod, pulls out its uid and runs an IsMasterTokenValidBlock through
 * runBlockingCatchingFlat. It passes this performer along, so the block can reach the accounts
 * retriever and the tombstone manager held in its fields.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.network.backend.MasterTokenTombstoneManager;
import kotlin.jvm.internal.Intrinsics;

public final class AccountTombstonePerformer implements Performer {
    public final AccountsRetriever accountsRetriever;
    public final MasterTokenTombstoneManager masterTokenTombstoneManager;

    public AccountTombstonePerformer(AccountsRetriever accountsRetriever, MasterTokenTombstoneManager masterTokenTombstoneManager) {
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        Intrinsics.checkNotNullParameter(masterTokenTombstoneManager, "masterTokenTombstoneManager");
        this.accountsRetriever = accountsRetriever;
        this.masterTokenTombstoneManager = masterTokenTombstoneManager;
    }

    @Override // com.yandex.passport.internal.methods.performer.Performer
    public final Object perform(PassportMethod passportMethod) {
        // The cast comes before the null check, so a method of another type fails here with
        // ClassCastException, while null passes the cast and is rejected on the next line.
        PassportMethod.IsMasterTokenValidMethod accountTombstoneMethod = (PassportMethod.IsMasterTokenValidMethod) passportMethod;
        Intrinsics.checkNotNullParameter(accountTombstoneMethod, "method");
        return BlockingUtilKt.runBlockingCatchingFlat(new IsMasterTokenValidBlock(this, accountTombstoneMethod.uidArg.value, null));
    }
}
