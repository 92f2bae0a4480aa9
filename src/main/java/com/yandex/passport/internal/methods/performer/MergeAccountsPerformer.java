/*
 * Merges two accounts identified by a parent uid and a child uid from the incoming method. Both
 * uids are looked up in one set of account rows from accountsRetriever, and a missing account
 * fails with AccountNotFoundException before any network call. The two MasterAccount objects are
 * passed to linkageNotifier.merge, and the value of perform() on the returned object is the result
 * of invoke. Checked failures of that call are turned into public Passport exceptions.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.api.exception.PassportAccountNotFoundException;
import com.yandex.passport.api.exception.PassportEmptyResultException;
import com.yandex.passport.api.exception.PassportNetworkException;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.AccountRowCollection;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.provider.AccountSyncDependencies;

import java.io.IOException;

import org.json.JSONException;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final /* synthetic */ class MergeAccountsPerformer extends Lambda implements Function2 {

    public static final MergeAccountsPerformer INSTANCE = new MergeAccountsPerformer();

    @Override
    public final Object invoke(Object $this$legacyPerformer, Object it) {
        AccountSyncDependencies accountSyncDependencies = (AccountSyncDependencies) $this$legacyPerformer;
        PassportMethod.GetLinkageStateMethod mergeAccounts = (PassportMethod.GetLinkageStateMethod) it;
        Intrinsics.checkNotNullParameter(accountSyncDependencies, "$this$legacyPerformer");
        Intrinsics.checkNotNullParameter(mergeAccounts, "it");
        Uid uid = mergeAccounts.parentUidArg.value;
        Uid uid2 = mergeAccounts.childUidArg.value;
        // A single retrieve() serves both lookups, so both accounts come from the same set of
        // rows.
        AccountRowCollection accountRows = accountSyncDependencies.accountsRetriever.retrieve();
        MasterAccount account = accountRows.findMasterAccountByUid(uid);
        MasterAccount account2 = accountRows.findMasterAccountByUid(uid2);
        // The parent is checked first: if uids 1 and 2 are both missing, the exception names uid
        // 1.
        if (account == null) {
            throw new AccountNotFoundException(uid);
        }
        if (account2 == null) {
            throw new AccountNotFoundException(uid2);
        }
        // The account checks sit outside this try, so AccountNotFoundException leaves unchanged
        // instead of being mapped.
        try {
            return accountSyncDependencies.linkageNotifier.merge(account, account2).perform();
        } catch (IOException | JSONException e) {
            throw new PassportNetworkException(e);
        } catch (EmptyResultException e) {
            throw new PassportEmptyResultException();
        } catch (NetworkException e) {
            // Unlike the other mappings, this branch uses the localized message of the
            // NetworkException.
            throw new PassportAccountNotFoundException(e.getLocalizedMessage());
        }
    }

    public MergeAccountsPerformer() {
        super(2);
    }
}
