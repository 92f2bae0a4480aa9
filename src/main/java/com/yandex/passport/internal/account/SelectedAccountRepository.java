/*
 * Tracks which stored account is selected, persisting the choice in PreferenceStorage as a uid or
 * an account name and exposing the matching account through a state flow. Resolving the current
 * account re-reads the rows from AccountsRetriever and matches by uid first, then by name. The
 * flow is set at construction and afterwards only by selectUid and clear, so other changes to
 * preferences or accounts do not reach it until one of those runs.
 */
package com.yandex.passport.internal.account;

import com.yandex.passport.internal.AccountRowCollection;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.storage.PreferenceStorage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SelectedAccountRepository {
    public final AccountsRetriever accountsRetriever;
    public final MutableStateFlow currentAccount;
    public final PreferenceStorage preferenceStorage;

    public SelectedAccountRepository(PreferenceStorage preferenceStorage, AccountsRetriever accountsRetriever) {
        Intrinsics.checkNotNullParameter(preferenceStorage, "preferenceStorage");
        Intrinsics.checkNotNullParameter(accountsRetriever, "accountsRetriever");
        this.preferenceStorage = preferenceStorage;
        this.accountsRetriever = accountsRetriever;
        // Construction already performs a full account lookup to seed the flow.
        this.currentAccount = (MutableStateFlow) xe.b_2.n0(getCurrentAccount());
    }

    // Prefers the stored uid and falls back to the stored account name.
    public final MasterAccount findAccount(AccountRowCollection accountRowCollection) {
        MasterAccount accountByUid = null;
        MasterAccount accountByName;
        Uid uid;
        String accountName;
        PreferenceStorage preferenceStorage = this.preferenceStorage;
        kotlin.properties.ReadWriteProperty selectedUidDelegate = preferenceStorage.selectedUid;
        // Index 1 is the account-name property and index 2 the uid property; every method in this
        // class uses these same indices.
        KProperty<Object>[] properties = PreferenceStorage.delegatedProperties;
        Uid storedUid = (Uid) selectedUidDelegate.getValue(preferenceStorage, properties[2]);
        // A stored uid with no matching row falls through to the name lookup, for example a uid
        // left behind after its account was removed.
        if (storedUid == null || (accountByUid = accountRowCollection.findByUid(storedUid)) == null) {
            PreferenceStorage storage = this.preferenceStorage;
            accountName = (String) storage.selectedAccountName.getValue(storage, properties[1]);
            uid = null;
        } else {
            uid = storedUid;
            accountName = null;
        }
        // uid is non-null only when the uid lookup found a row, so accountByUid is non-null here.
        if (uid != null) {
            return accountByUid;
        }
        if (accountName != null) {
            accountByName = accountRowCollection.findByName(accountName);
        } else {
            accountByName = null;
        }
        if (accountByName != null) {
            return accountByName;
        }
        return null;
    }

    /** The selected account as it changes; null while none is selected. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.StateFlow<MasterAccount> getCurrentAccountFlow() {
        return (kotlinx.coroutines.flow.StateFlow<MasterAccount>) this.currentAccount;
    }

    public final MasterAccount getCurrentAccount() {
        return findAccount(this.accountsRetriever.retrieve());
    }

    /**
     * Both preference keys and the flow are cleared, so getCurrentAccount returns null until a new
     * selection is made.
     */
    public final void clear() {
        PreferenceStorage preferenceStorage = this.preferenceStorage;
        KProperty<Object>[] properties = PreferenceStorage.delegatedProperties;
        preferenceStorage.selectedAccountName.setValue(preferenceStorage, properties[1], (Object) null);
        preferenceStorage.selectedUid.setValue(preferenceStorage, properties[2], (Object) null);
        this.currentAccount.setValue(null);
    }

    /**
     * A stored uid is returned as is, even if no account matches it; only when none is stored does
     * this fall back to the account found by name.
     */
    public final Uid getSelectedUid() {
        PreferenceStorage preferenceStorage = this.preferenceStorage;
        Uid uid = (Uid) preferenceStorage.selectedUid.getValue(preferenceStorage, PreferenceStorage.delegatedProperties[2]);
        if (uid == null) {
            MasterAccount currentAccount = getCurrentAccount();
            if (currentAccount != null) {
                return currentAccount.getUid();
            }
            return null;
        }
        return uid;
    }

    /**
     * Clearing the name first makes the uid the only selection key; if no account matches the uid,
     * the flow becomes null instead of keeping the old account.
     */
    public final void selectUid(Uid uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        PreferenceStorage preferenceStorage = this.preferenceStorage;
        KProperty<Object>[] properties = PreferenceStorage.delegatedProperties;
        preferenceStorage.selectedAccountName.setValue(preferenceStorage, properties[1], (Object) null);
        preferenceStorage.selectedUid.setValue(preferenceStorage, properties[2], uid);
        this.currentAccount.setValue(getCurrentAccount());
    }
}
