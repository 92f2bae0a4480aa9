/*
 * Runs the account-upgrade-declined method: perform casts the incoming method, pairs it with this
 * performer in an OnAccountUpgradeDeclinedContinuation and hands that to
 * BlockingUtilKt.runBlockingCatchingFlat. Whatever that call yields is returned as the result,
 * with no mapping of failures.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.upgrader.PostponedAccountUpgrader;
import com.yandex.passport.common.util.BlockingUtilKt;

public final class AccountUpgradeDeclinedPerformer implements Performer {
    /**
     * Public, so the continuation that receives this performer can reach the
     * PostponedAccountUpgrader stored here.
     */
    public final PostponedAccountUpgrader accountUpgradeRefuseUseCase;

    public AccountUpgradeDeclinedPerformer(PostponedAccountUpgrader accountUpgradeRefuseUseCase) {
        z9.k_2.h(accountUpgradeRefuseUseCase, "accountUpgradeRefuseUseCase");
        this.accountUpgradeRefuseUseCase = accountUpgradeRefuseUseCase;
    }

    @Override // com.yandex.passport.internal.methods.performer.Performer
    public final Object perform(PassportMethod method) {
        PassportMethod.OnAccountUpgradeDeclinedMethod onAccountUpgradeDeclinedMethod = (PassportMethod.OnAccountUpgradeDeclinedMethod) method;
        z9.k_2.h(onAccountUpgradeDeclinedMethod, "method");
        return BlockingUtilKt.runBlockingCatchingFlat(new OnAccountUpgradeDeclinedContinuation(this, onAccountUpgradeDeclinedMethod, null));
    }
}
