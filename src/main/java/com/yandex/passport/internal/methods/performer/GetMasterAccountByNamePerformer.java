/*
 * Resolves a login name for a GetUidByNormalizedLoginMethod by running GetMasterAccountByNameBlock
 * synchronously.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.methods.PassportMethod;

public final class GetMasterAccountByNamePerformer implements Performer {

    public final AccountsRetriever accountsRetriever;

    public GetMasterAccountByNamePerformer(AccountsRetriever accountsRetriever) {
        this.accountsRetriever = accountsRetriever;
    }

    @Override
    public Object perform(final PassportMethod method) {
        final PassportMethod.GetUidByNormalizedLoginMethod getMasterAccountByName = (PassportMethod.GetUidByNormalizedLoginMethod) method;
        // Only the login string is handed to the block, so the block works from the name and from
        // this performer's accountsRetriever.
        String name = (String) getMasterAccountByName.loginArg.value;
        return BlockingUtilKt.runBlockingCatchingFlat(new GetMasterAccountByNameBlock(this, name, null));
    }

}
