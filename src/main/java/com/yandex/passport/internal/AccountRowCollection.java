/*
 * Wraps a list of account rows and answers lookups over it, scanning the list in order on every
 * call. Each row is converted on demand with toMasterAccount, and rows that give no master account
 * are skipped by every master-account lookup. Lookups match by Android account name, by uid or by
 * normalized full name, and the uid and name variants below all go through findMasterAccount.
 * getAccountPairs groups modern accounts of the same environment by primary alias type and pairs
 * the given account with each account of the opposite group.
 */
package com.yandex.passport.internal;

import android.accounts.Account;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AndroidAccountManagerHelper;
import com.yandex.passport.internal.entities.Uid;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AccountRowCollection {
    
    @NonNull
    public final List<AccountRow> accounts;

    public AccountRowCollection(@NonNull final List<AccountRow> accounts) {
        this.accounts = accounts;
    }

    @Nullable
    public static AccountRow findRow(@NonNull final List<AccountRow> list, @Nullable final Account account, @Nullable final Uid uid, @Nullable final String anotherFullName) {
        AccountRow retAccountRow = null;
        final String fullName = (anotherFullName != null) ? AndroidAccountManagerHelper.Companion.normalizeName(anotherFullName) : null;
        for (final AccountRow accountRow : list) {
            if (account != null && account.name.equals(accountRow.name)) {
                return accountRow;
            }
            if (TextUtils.equals(fullName, AndroidAccountManagerHelper.Companion.normalizeName(accountRow.name))) {
                retAccountRow = accountRow;
            }
            // Conversion happens after the name checks, so a row that gives no master account can
            // still match by account name or full name, but never by uid.
            final MasterAccount masterAccount = accountRow.toMasterAccount();
            if (masterAccount == null || uid == null || !uid.equals(masterAccount.getUid())) {
                continue;
            }
            return accountRow;
        }
        return retAccountRow;
    }

    @Nullable
    public static MasterAccount findMasterAccount(@NonNull final List<AccountRow> list, @Nullable final Account account, @Nullable final Uid uid, @Nullable final String anotherFullName) {
        MasterAccount retMasterAccount = null;
        final String fullName = (anotherFullName != null) ? AndroidAccountManagerHelper.Companion.normalizeName(anotherFullName) : null;
        for (final AccountRow accountRow : list) {
            final MasterAccount masterAccount = accountRow.toMasterAccount();
            if (masterAccount == null) {
                continue;
            }
            // The Android account name is compared exactly, without the normalization applied to
            // full names.
            if (account != null && account.name.equals(accountRow.name)) {
                return masterAccount;
            }
            if (uid != null && uid.equals(masterAccount.getUid())) {
                return masterAccount;
            }
            if (!TextUtils.equals(fullName, AndroidAccountManagerHelper.Companion.normalizeName(accountRow.name))) {
                continue;
            }
            retMasterAccount = masterAccount;
        }
        return retMasterAccount;
    }

    
    /**
     * Builds one Account per row in list order, including rows that give no master account.
     */
    public final List<Account> getAccounts() {
        final ArrayList list = new ArrayList(this.accounts.size());
        for (final AccountRow accountRow : this.accounts) {
            list.add(accountRow.toAccount());
        }
        return (List<Account>)list;
    }

    @Nullable
    public final MasterAccount findMasterAccountById(final long n) {
        for (final AccountRow accountRow : this.accounts) {
            final MasterAccount masterAccount = accountRow.toMasterAccount();
            if (masterAccount == null || masterAccount.getUid().value != n) {
                continue;
            }
            return masterAccount;
        }
        return null;
    }

    
    /**
     * Keeps list order and leaves out rows that give no master account.
     */
    public final List<MasterAccount> getMasterAccounts() {
        final ArrayList list = new ArrayList(this.accounts.size());
        final Iterator<AccountRow> iterator = this.accounts.iterator();
        while (iterator.hasNext()) {
            final MasterAccount masterAccount = iterator.next().toMasterAccount();
            if (masterAccount != null) {
                list.add(masterAccount);
            }
        }
        return (List<MasterAccount>)list;
    }

    
    public final List<AccountPair> getAccountPairs(@NonNull final ModernAccount account) {
        final int accountType = account.getPrimaryAliasType();
        // Only these account types take part in pairing
        if (accountType != 1 && accountType != 5 && accountType != 6 && accountType != 7 && accountType != 10) {
            return Collections.emptyList();
        }
        // Keyed by primary alias type; each entry is a list of same-environment modern accounts in
        // list order.
        final SparseArray sparseArray = new SparseArray();
        final Iterator<AccountRow> iterator = this.accounts.iterator();
        while (iterator.hasNext()) {
            final MasterAccount masterAccount = iterator.next().toMasterAccount();
            if (masterAccount != null) {
                if (!(masterAccount instanceof ModernAccount)) {
                    continue;
                }
                final ModernAccount modernAccount = (ModernAccount)masterAccount;
                // Accounts from another environment never pair with this one.
                if (!account.getUid().environment.equals(modernAccount.getUid().environment)) {
                    continue;
                }
                final int type = modernAccount.getPrimaryAliasType();
                if (sparseArray.indexOfKey(type) < 0) {
                    final ArrayList<ModernAccount> sameType = new ArrayList<ModernAccount>();
                    sameType.add(modernAccount);
                    sparseArray.put(type, (Object)sameType);
                }
                else {
                    ((List<ModernAccount>)sparseArray.get(type)).add(modernAccount);
                }
            }
        }
        final ArrayList<ModernAccount> firstGroup = new ArrayList<ModernAccount>(this.accounts.size());
        final ArrayList<ModernAccount> secondGroup = new ArrayList<ModernAccount>(this.accounts.size());
        // The first group is ordered by type 1, then 6, then 7, then 5. Missing types add nothing
        // because of the empty-list default.
        firstGroup.addAll((Collection<ModernAccount>)sparseArray.get(1, (Object)new ArrayList()));
        firstGroup.addAll((Collection<ModernAccount>)sparseArray.get(6, (Object)new ArrayList()));
        firstGroup.addAll((Collection<ModernAccount>)sparseArray.get(7, (Object)new ArrayList()));
        firstGroup.addAll((Collection<ModernAccount>)sparseArray.get(5, (Object)new ArrayList()));
        secondGroup.addAll((Collection<ModernAccount>)sparseArray.get(10, (Object)new ArrayList()));
        // Type 10 belongs to the second group; the other allowed types 1, 5, 6 and 7 belong to the
        // first.
        final boolean inFirstGroup = account.getPrimaryAliasType() != 10;
        List<ModernAccount> ownGroup;
        if (inFirstGroup) {
            ownGroup = firstGroup;
        }
        else {
            ownGroup = secondGroup;
        }
        final List<ModernAccount> otherGroup;
        if (inFirstGroup) {
            otherGroup = secondGroup;
        }
        else {
            otherGroup = firstGroup;
        }
        // The account must itself be in this collection, by equals, or there are no pairs.
        if (!ownGroup.contains(account)) {
            return Collections.emptyList();
        }
        final ArrayList<AccountPair> pairs = new ArrayList<AccountPair>();
        for (final ModernAccount otherAccount : otherGroup) {
            // The other account always comes first, and the first-group account always comes
            // before the type-10 one. For example, a type-1 account with type-10 accounts X and Y
            // gives (X, account, X) and (Y, account, Y).
            pairs.add(new AccountPair(otherAccount, inFirstGroup ? account : otherAccount, inFirstGroup ? otherAccount : account));
        }
        return pairs;
    }

    @Nullable
    public final MasterAccount findMasterAccountByUid(@NonNull final Uid uid) {
        // With no Android account and no full name passed, only a uid match returns a result.
        return findMasterAccount(this.accounts, null, uid, null);
    }

    @Nullable
    public final MasterAccount findMasterAccountByName(@NonNull final String s) {
        return findMasterAccount(this.accounts, null, null, s);
    }

    // The same lookups under the names other callers use.

    @Nullable
    public final MasterAccount findByUid(@NonNull final Uid uid) {
        return findMasterAccountByUid(uid);
    }

    @Nullable
    public final MasterAccount findAccount(@NonNull final Uid uid) {
        return findMasterAccountByUid(uid);
    }

    @Nullable
    public final MasterAccount getAccount(@NonNull final Uid uid) {
        return findMasterAccountByUid(uid);
    }

    @Nullable
    public final MasterAccount getAccountByUid(@NonNull final Uid uid) {
        return findMasterAccountByUid(uid);
    }

    @Nullable
    public final MasterAccount accountByUid(@NonNull final Uid uid) {
        return findMasterAccountByUid(uid);
    }

    @Nullable
    public final MasterAccount getMasterAccount(@NonNull final Uid uid) {
        return findMasterAccountByUid(uid);
    }

    @Nullable
    public final MasterAccount getMasterAccountByUid(@NonNull final Uid uid) {
        return findMasterAccountByUid(uid);
    }

    @Nullable
    public final MasterAccount findByName(@NonNull final String name) {
        return findMasterAccountByName(name);
    }

    @Nullable
    public final MasterAccount getMasterAccountByName(@NonNull final String name) {
        return findMasterAccountByName(name);
    }
}
