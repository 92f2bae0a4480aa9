/*
 * Lists the stored master accounts that pass the method's Filter, converting each match with
 * toPassportAccount in the order the filter returns them. Any throwable raised while retrieving,
 * filtering or converting is caught, and what xe.b_2.t0 makes of it is returned in place of the
 * list.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Filter;
import com.yandex.passport.internal.methods.PassportMethod;

import java.util.ArrayList;
import java.util.List;

public final class GetAccountsListPerformer implements Performer {
    public final AccountsRetriever accountsRetriever;

    public GetAccountsListPerformer(AccountsRetriever accountsRetriever) {
        z9.k_2.h(accountsRetriever, "accountsRetriever");
        this.accountsRetriever = accountsRetriever;
    }

    @Override // com.yandex.passport.internal.methods.performer.Performer
    public final Object perform(PassportMethod method) {
        Object createFailure;
        PassportMethod.GetAccountsListMethod getAccountsListMethod = (PassportMethod.GetAccountsListMethod) method;
        z9.k_2.h(getAccountsListMethod, "method");
        try {
            List<MasterAccount> masterAccounts = this.accountsRetriever.retrieve().getMasterAccounts();
            // The filter arrives as an untyped argument value and is cast here; a value of another
            // type throws ClassCastException, which the catch below takes.
            List<MasterAccount> apply = ((Filter) getAccountsListMethod.filterArg.value).apply(masterAccounts);
            // collectionSizeOrDefault gives the size when the list is a Collection, else 10, so
            // the result is presized; an empty filter result gives an empty list.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(apply, 10));
            for (MasterAccount masterAccount : apply) {
                arrayList.add(masterAccount.toPassportAccount());
            }
            createFailure = arrayList;
        } catch (Throwable th) {
            createFailure = xe.b_2.t0(th);
        }
        return createFailure;
    }
}
