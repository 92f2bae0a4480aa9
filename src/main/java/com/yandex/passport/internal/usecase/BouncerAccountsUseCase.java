/*
 * Orders accounts for display. Top-level accounts fall into four groups (primary with plus,
 * primary without plus, non-primary with plus, non-primary without plus), and each account is
 * followed by its children. Only AccountModel.CommonAccount entries of params.accounts are
 * considered. An account that can be a child and whose uid appears in some parent's child list is
 * kept in a map keyed by parent name and uid instead of joining a group. buildAccountItems then
 * inserts it right after that parent, followed by the parent's unmatched ChildAccount entries, and
 * the four built lists are concatenated in group order.
 */
package com.yandex.passport.internal.usecase;

import androidx.annotation.NonNull;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.bouncer.model.AccountModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import domain.UseCase;

public final class BouncerAccountsUseCase extends UseCase {

    /**
     * Holds the caller's list and map references after unchecked casts; nothing is copied.
     */
    public static final class Params {
        public final List<AccountModel> accounts;
        public final Map<String, List<AccountModel.ChildAccount>> children;

        public Params(List<? extends AccountModel> accounts, Map<String, ? extends List<AccountModel.ChildAccount>> children) {
            this.accounts = (List<AccountModel>) accounts;
            this.children = (Map<String, List<AccountModel.ChildAccount>>) (Map) children;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("Params(accounts=");
            builder.append(this.accounts);
            builder.append(", children=");
            return androidx.appcompat.widget.b_2.i(builder, this.children, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!z9.k_2.c(this.accounts, params.accounts)) {
                return false;
            }
            return z9.k_2.c(this.children, params.children);
        }

        @Override
        public final int hashCode() {
            // Computes 31 * accounts hash + children hash, so both fields must be non-null.
            return this.children.hashCode() + (this.accounts.hashCode() * 31);
        }
    }

    @Override
    public final Object execute(Object obj, kotlin.coroutines.Continuation continuation) {
        BouncerAccountsUseCase.Params params = (BouncerAccountsUseCase.Params) obj;
        Iterable<AccountModel> accounts = params.accounts;
        Map<String, ? extends List<AccountModel.ChildAccount>> children = params.children;
        // Each list keeps insertion order, so accounts within a group stay in params.accounts
        // order.
        ArrayList primaryWithPlus = new ArrayList();
        ArrayList primaryWithoutPlus = new ArrayList();
        ArrayList otherWithPlus = new ArrayList();
        ArrayList otherWithoutPlus = new ArrayList();
        // These maps hold accounts matched as children, keyed by (parent account name, uid value).
        // Primary and non-primary matches are kept apart, but buildAccountItems consults both for
        // every parent.
        HashMap primaryChildren = new HashMap();
        HashMap otherChildren = new HashMap();
        // childrenByName is the map buildAccountItems looks up parents' children in, while
        // collectChildAccounts scans the original children map.
        Map childrenByName = m9.d0_2.k1(children);
        for (AccountModel accountModel : accounts) {
            // Entries of any other AccountModel subtype are dropped from the result.
            if (accountModel instanceof AccountModel.CommonAccount) {
                MasterAccount masterAccount = ((AccountModel.CommonAccount) accountModel).masterAccount;
                if (masterAccount.isPrimary()) {
                    // Only accounts that can be children are searched for in the child lists; the
                    // others go straight to a plus or non-plus group.
                    if (masterAccount.canBeChild()) {
                        collectChildAccounts(children, masterAccount, primaryChildren, primaryWithPlus, primaryWithoutPlus);
                    } else {
                        distributeAccount(masterAccount, primaryWithPlus, primaryWithoutPlus);
                    }
                } else {
                    if (masterAccount.canBeChild()) {
                        collectChildAccounts(children, masterAccount, otherChildren, otherWithPlus, otherWithoutPlus);
                    } else {
                        distributeAccount(masterAccount, otherWithPlus, otherWithoutPlus);
                    }
                }
            }
        }

        // The maps are only read from here on, so these four calls could run in any order. A
        // matched child is output only under a parent that is itself in one of the four groups; if
        // its parent is absent, the child appears nowhere.
        List<AccountModel> primaryWithPlusItems = buildAccountItems(primaryWithPlus, primaryChildren, otherChildren, childrenByName);
        List<AccountModel> primaryWithoutPlusItems = buildAccountItems(primaryWithoutPlus, primaryChildren, otherChildren, childrenByName);
        List<AccountModel> otherWithPlusItems = buildAccountItems(otherWithPlus, primaryChildren, otherChildren, childrenByName);
        List<AccountModel> otherWithoutPlusItems = buildAccountItems(otherWithoutPlus, primaryChildren, otherChildren, childrenByName);
        //объединяем четыре списка по порядку
        return m9.r_2.O0(m9.r_2.O0(m9.r_2.O0(primaryWithPlusItems, primaryWithoutPlusItems), otherWithPlusItems), otherWithoutPlusItems);
    }

    //ищет аккаунт среди дочерних аккаунтов каждого родителя
    public final void collectChildAccounts(Map<String, ? extends List<AccountModel.ChildAccount>> children,
                                           MasterAccount masterAccount,
                                           HashMap<kotlin.Pair<String, Long>, AccountModel.CommonAccount> matchedChildren,
                                           List<AccountModel.CommonAccount> withPlus,
                                           List<AccountModel.CommonAccount> withoutPlus) {
        // Every parent's whole child list is scanned without stopping at the first hit. An account
        // listed under two parents therefore gets an entry under both keys and is later shown
        // after each; a repeat under one parent just overwrites the same key.
        boolean foundAsChild = false;
        for (Object item : kotlin.collections.MapsKt.toList(children)) {
            kotlin.Pair pair = (kotlin.Pair) item;
            String accountName = (String) pair.getFirst();
            Iterator childIterator = ((List) pair.getSecond()).iterator();
            while (childIterator.hasNext()) {
                // Matching uses the numeric uid value only. For example, a master account with uid
                // 42 listed as a child of parent-a is stored under key (parent-a, 42).
                if (((AccountModel.ChildAccount) childIterator.next()).uid.value == masterAccount.getUid().value) {
                    long value = masterAccount.getUid().value;

                    //ключ - имя родительского аккаунта и uid
                    matchedChildren.put(new kotlin.Pair<>(accountName, Long.valueOf(value)), new AccountModel.CommonAccount(masterAccount));
                    foundAsChild = true;
                }
            }
        }
        //не найден среди дочерних - распределяем по спискам с плюсом и без
        if (!foundAsChild) {
            // When the children map is empty the flag stays false, so the account always lands in
            // a plus or non-plus group.
            distributeAccount(masterAccount, withPlus, withoutPlus);
        }
    }

    //распределяет аккаунт по спискам с плюсом и без
    public final void distributeAccount(MasterAccount masterAccount, List<AccountModel.CommonAccount> withPlus, List<AccountModel.CommonAccount> withoutPlus) {
        if (masterAccount.hasPlus()) { //true - если плюсовой
            withPlus.add(new AccountModel.CommonAccount(masterAccount));
        }
        else {
            withoutPlus.add(new AccountModel.CommonAccount(masterAccount));
        }
    }

    /**
     * Builds the list of account items: each account followed by its child accounts.
     *
     * @param masterAccounts      The accounts to build the items for.
     * @param plusChildMapAll     Accounts of the first group found as children, keyed by parent account name and uid.
     * @param nonPlusChildMapAll  Accounts of the second group found as children, keyed by parent account name and uid.
     * @param childrenMap         The child accounts by parent account name.
     * @return A list of account models.
     */
    public final List<AccountModel> buildAccountItems(List<AccountModel.CommonAccount> masterAccounts,
                                                      HashMap<kotlin.Pair<String, Long>, AccountModel.CommonAccount> plusChildMapAll,
                                                      HashMap<kotlin.Pair<String, Long>, AccountModel.CommonAccount> nonPlusChildMapAll,
                                                      Map<String, ? extends List<AccountModel.ChildAccount>> childrenMap) {
        // For each master account the output is: the account itself, then its children matched to
        // a CommonAccount in child-list order, then the remaining ChildAccount entries with plus,
        // then those without. For example, children [c1 plus unmatched, c2 matched, c3 no plus]
        // give parent, c2, c1, c3.
        ArrayList result = new ArrayList();
        Iterator<AccountModel.CommonAccount> iterator = masterAccounts.iterator();
        while (iterator.hasNext()) {
            AccountModel.CommonAccount commonAccount = iterator.next();
            //добавляем мастер аккаунт
            result.add(commonAccount);
            MasterAccount masterAccount = commonAccount.masterAccount;

            ArrayList plusChildren = new ArrayList();
            ArrayList otherChildren = new ArrayList();

            // The lookup is by getAccountName, which has to equal the parent name used as the key
            // when matches were stored; a parent with no entry simply gets no children.
            List<AccountModel.ChildAccount> childAccounts = childrenMap.get(masterAccount.getAccountName());
            if (childAccounts != null) {
                //для каждого дочернего аккаунта ищем совпавший аккаунт
                for (AccountModel.ChildAccount childAccount : childAccounts) {
                    // The primary-children map is checked first; a hit there skips the second
                    // lookup and the plus split.
                    AccountModel.CommonAccount matchedAccount = plusChildMapAll.get(
                            new kotlin.Pair<>(masterAccount.getAccountName(), Long.valueOf(childAccount.uid.value))
                    );
                    if (matchedAccount != null) {
                        result.add(matchedAccount);
                    } else {
                        AccountModel.CommonAccount otherMatchedAccount = nonPlusChildMapAll.get(
                                new kotlin.Pair<>(masterAccount.getAccountName(), Long.valueOf(childAccount.uid.value))
                        );
                        if (otherMatchedAccount != null) {
                            result.add(otherMatchedAccount);
                        } else {
                            // иначе - по наличию плюса
                            if (childAccount.hasPlus) {
                                plusChildren.add(childAccount);
                            } else {
                                otherChildren.add(childAccount);
                            }
                        }
                    }
                }
            }

            //добавляем оставшиеся дочерние (сначала плюсовые)
            result.addAll(plusChildren);
            result.addAll(otherChildren);
        }

        // The result mixes CommonAccount and ChildAccount items, which is why it is a raw
        // ArrayList.
        return result;
    }

    public BouncerAccountsUseCase(@NonNull CoroutineDispatchers coroutineDispatchers) {
        // Hands the default dispatcher to UseCase; execute itself only sorts in memory.
        super(coroutineDispatchers.getDefault());
    }
}
