/*
 * Looks up a stored account and returns the first account paired with it whose linkage record
 * passes a set of checks at the current time. findLinkedAccount() loads all accounts through
 * AccountsRetriever and reads the pairs for the account. It then tests each pair's permissions
 * against the Clock, in list order.
 */
package com.yandex.passport.internal.core.linkage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.passport.api.exception.AccountNotFoundException;
import com.yandex.passport.common.Clock;
import com.yandex.passport.internal.AccountPair;
import com.yandex.passport.internal.AccountPermissions;
import com.yandex.passport.internal.AccountRowCollection;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

/**
 * Finds a linked account of the given account whose linkage is currently allowed.
 */
public final class LinkedAccountFinder {
    @NonNull
    public final AccountsRetriever accountsRepository;
    @NonNull
    public final Clock timeProvider;

    public LinkedAccountFinder(@NonNull AccountsRetriever accountsRepository,
                               @NonNull Clock timeProvider) {
        this.accountsRepository = accountsRepository;
        this.timeProvider = timeProvider;
    }

    @Nullable
    public final ModernAccount findLinkedAccount(@NonNull Uid uid) throws AccountNotFoundException {
        final AccountRowCollection accountRows = accountsRepository.retrieve();
        final MasterAccount masterAccount = accountRows.findMasterAccountByUid(uid);
        if (masterAccount == null) {
            throw new AccountNotFoundException(uid);
        }
        // Pairs are looked up only for a ModernAccount; any other stored account returns null
        // instead of throwing.
        if (!(masterAccount instanceof ModernAccount)) {
            return null;
        }
        final ModernAccount modernAccount = (ModernAccount) masterAccount;
        final List<AccountPair> accountPairs = accountRows.getAccountPairs(modernAccount);
        if (accountPairs.size() == 0) {
            return null;
        }

        for (final AccountPair pair : accountPairs) {
            final AccountPermissions permissions = pair.source.linkage;
            final Uid currentAccountUid = pair.target.getUid();
            // Clock milliseconds are divided by 1000 and truncated to int, so 5999 becomes 5
            // before the comparison with the int sums below.
            final int currentTime = (int) (timeProvider.millis() / 1000);
            final boolean flagSet = g.d_2.a(permissions.flags, 3);

            // Besides flagSet, the target's uid must appear in permissions.uids. With n =
            // otherIds.size(), n == 0 passes the time check outright. Otherwise n must not exceed
            // ids.size(), and the time must reach ids[n-1] + otherIds[n-1]. For example, ids [100,
            // 200, 300] and otherIds [20, 40] give n = 2 and a threshold of 200 + 40 = 240: 239
            // fails and 240 passes. The size test runs first, which keeps ids.get(n - 1) in range.
            final boolean valid = flagSet && permissions.uids.contains(currentAccountUid) &&
                    (permissions.otherIds.size() == 0 ||
                            (
                                    (permissions.otherIds.size() <= permissions.ids.size()) &&
                                            (currentTime >= permissions.ids.get(permissions.otherIds.size() - 1)
                                                    + permissions.otherIds.get(permissions.otherIds.size() - 1))
                            ));
            if (valid) {
                // The first passing pair wins, so list order decides between several valid links.
                return pair.account;
            }
        }
        return null;
    }
}
