/*
 * perform casts the call to GetAccountByUidMethod, reads its uid and asks the retriever's current
 * accounts for that uid, returning the match in its public form. A missing account is thrown as
 * AccountNotFoundException so that it takes the same path as a retrieval failure.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up a stored account by its uid and returns the public account, or a failure value
 * (AccountNotFoundException) when no account has that uid.
 */
public final class AccountByUidPerformer implements Performer {
    public final AccountsRetriever accountsRetriever;

    public AccountByUidPerformer(AccountsRetriever accountsRetriever) {
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        this.accountsRetriever = accountsRetriever;
    }

    @Override
    public final Object perform(PassportMethod passportMethod) {
        PassportMethod.GetAccountByUidMethod method = (PassportMethod.GetAccountByUidMethod) passportMethod;
        Intrinsics.checkNotNullParameter(method, "method");
        // Read before the try, so a failure here reaches the caller rather than xe.b_2.t0.
        Uid uid = method.uidArg.value;
        try {
            MasterAccount masterAccount = this.accountsRetriever.retrieve().getMasterAccountByUid(uid);
            if (masterAccount == null) {
                throw new AccountNotFoundException(uid);
            }
            return masterAccount.toPassportAccount();
        } catch (Throwable th) {
            // Both the not-found case and any failure of retrieve or of the conversion end here.
            return xe.b_2.t0(th);
        }
    }
}
