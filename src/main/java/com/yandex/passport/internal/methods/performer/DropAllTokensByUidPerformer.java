/*
 * Removes the stored client token of one account: the shared instance is a two-argument function
 * that takes the sync dependencies and a DropAllTokensByUidMethod, looks the uid up among the
 * current accounts and asks the token actions to remove that account's client token.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.provider.AccountSyncDependencies;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DropAllTokensByUidPerformer extends Lambda implements Function2 {
    public static final DropAllTokensByUidPerformer instance = new DropAllTokensByUidPerformer();

    public DropAllTokensByUidPerformer() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object dependencies, Object method) {
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) dependencies;
        PassportMethod passportMethod = (PassportMethod) method;
        Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(passportMethod, "it");
        Uid uid = ((PassportMethod.DropAllTokensByUidMethod) passportMethod).uidArg.value;
        MasterAccount account = accountSyncDependencies.accountsRetriever.getCurrentAccounts().getAccount(uid);
        // An unknown uid is not an error: nothing is removed and Unit is still returned, so
        // callers cannot tell the two outcomes apart.
        if (account != null) {
            accountSyncDependencies.tokenActions.removeClientToken(account);
        }
        return Unit.INSTANCE;
    }
}
