/*
 * Removes a stored account by uid and blocks the calling thread until the asynchronous removal
 * reports back. removeAccount looks the account up through the retriever and hands it to the
 * updater with a RemoveAccountCallback. The callback shares a latch and a failure holder with the
 * caller. The method then waits on the latch and turns any recorded failure into an
 * InvalidResultException.
 */
package com.yandex.passport.internal.core.accounts;

import android.content.Context;

import com.yandex.passport.api.exception.InvalidResultException;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.EventReporter2;
import com.yandex.passport.internal.entities.Uid;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import z9.Intrinsics;

public final class AccountRemover {

    public static final String[] trustedPackages = {
            "ru.yandex.mail",
            "ru.yandex.disk",
            "com.yandex.passport.testapp",
            "yandex.auto",
    };

    public final Context context;
    public final ImmediateAccountsRetriever accountsRetriever;
    public final AccountsUpdater accountsUpdater;
    public final EventReporter2 eventReporter;
    
    public AccountRemover(Context context, ImmediateAccountsRetriever accountsRetriever, AccountsUpdater accountsUpdater, EventReporter2 eventReporter) {
        Intrinsics.h(context, "context");
        Intrinsics.h(accountsRetriever, "accountsRetriever");
        Intrinsics.h(accountsUpdater, "accountsUpdater");
        Intrinsics.h(eventReporter, "eventReporter");
        this.context = context;
        this.accountsRetriever = accountsRetriever;
        this.accountsUpdater = accountsUpdater;
        this.eventReporter = eventReporter;
    }

    public final void removeAccount(Uid uid, boolean force, int revokePlace) throws com.yandex.passport.api.exception.InvalidResultException {
        Intrinsics.h(uid, "uid");
        // An unknown uid is not an error: the method returns quietly and the updater is never
        // called.
        MasterAccount account = accountsRetriever.getAccounts().getMasterAccount(uid);
        if (account == null) {
            return;
        }
        // Holds the exception the callback reports on failure; still null after the wait means the
        // removal succeeded.
        AtomicReference<Exception> failure = new AtomicReference<>();
        // A count of one, so a single onSuccess or onFailure from the callback is enough to
        // release the wait below.
        CountDownLatch latch = new CountDownLatch(1);
        accountsUpdater.removeAccount(account, new RemoveAccountCallback(latch, failure, uid), force, revokePlace);
        try {
            // Waits with no time limit until the callback counts the latch down.
            latch.await();
        } catch (InterruptedException e) {
            // An interrupt during the wait reaches the caller as InvalidResultException, not as
            // InterruptedException.
            throw new InvalidResultException("timeout while waiting for account removal");
        }
        if (failure.get() != null) {
            Object value = failure.get();
            Intrinsics.g(value, "caughtException.get()");
            Throwable throwable = (Throwable) value;
            throw new InvalidResultException(throwable);
        }
    }
}
