/*
 * Reacts to the result of removing a master account and forwards that result to the caller's
 * listener. On success it uses the owning AccountsUpdater's announcer, reporter and account
 * remover, in a fixed order. It enqueues the account with the push subscription scheduler,
 * announces the removal, and reports an analytics event and a revoked-token event. It then hands
 * the account to the remover, and only after that tells the caller. On failure it skips all of
 * these steps and passes the exception straight through.
 */
package com.yandex.passport.internal.core.accounts;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.core.announcing.AccountSnapshotProvider;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.report.AccountListBrandingParam;
import com.yandex.passport.internal.report.CommonReportParam;
import com.yandex.passport.internal.report.MasterTokenReport;
import com.yandex.passport.internal.report.reporters.BaseEventReporter;
import kotlin.jvm.internal.Intrinsics;
import logging.LogLevel;
import logging.Logger;
import app.dispatch.CommonUtils;

import java.util.Objects;

public final class AccountRemovalCallback implements AccountsUpdater.AccountsUpdaterListener {
    public final AccountsUpdater accountsController;
    public final MasterAccount masterAccount;
    public final boolean announceToSelf;
    /**
     * The place value is used in two spots: the revoked-token report and the debug log. Both
     * convert it through the same helper.
     */
    public final int place;
    public final AccountsUpdater.AccountsUpdaterListener callback;

    public AccountRemovalCallback(AccountsUpdater accountsUpdater, MasterAccount masterAccount, boolean announceToSelf, int place, AccountsUpdater.AccountsUpdaterListener accountsUpdaterListener) {
        this.accountsController = accountsUpdater;
        this.masterAccount = masterAccount;
        this.announceToSelf = announceToSelf;
        this.place = place;
        this.callback = accountsUpdaterListener;
    }


    @Override
    public final void onSuccess() {
        AccountsAnnouncer accountsAnnouncer = this.accountsController.accountsAnnouncer;
        MasterAccount masterAccount = this.masterAccount;
        boolean announceToSelf = this.announceToSelf;
        Objects.requireNonNull(accountsAnnouncer);
        Intrinsics.checkNotNullParameter(masterAccount, "masterAccount");
        Uid uid = masterAccount.getUid();
        accountsAnnouncer.pushSubscriptionScheduler.enqueueAccountSubscription(masterAccount);
        // With no uid there is nothing to build the ACCOUNT_REMOVED snapshot from, so the
        // self-announcement is skipped and only logged. By this point the subscription enqueue
        // above has already happened.
        if (uid == null) {
            if (Logger.INSTANCE.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "announceRemovingToSelf: uid is null, action ignored", 8);
            }
        } else {
            AccountSnapshotProvider snapshot = AccountSnapshotProvider.create("com.yandex.passport.client.ACCOUNT_REMOVED", uid);
            accountsAnnouncer.selfAnnouncer.announce(snapshot);
        }
        accountsAnnouncer.announcingHelper.reportEvent(AnalyticsEvent.CoreEvent.accountRemoving);
        // The general account announcement comes after the removal-specific snapshot and analytics
        // event. The announceToSelf flag is passed through unchanged.
        accountsAnnouncer.announceAccounts(announceToSelf);
        BaseEventReporter baseEventReporter = this.accountsController.reporter;
        int place = this.place;
        Uid removedUid = this.masterAccount.getUid();
        Objects.requireNonNull(baseEventReporter);
        CommonUtils.checkNotNull(place, "place");
        Intrinsics.checkNotNullParameter(removedUid, "uid");
        // The revoked-token event carries the place value, converted by the same helper as the
        // debug log below, together with the removed uid.
        baseEventReporter.report(MasterTokenReport.TokenRevokedReport.INSTANCE, new AccountListBrandingParam(androidx.concurrent.futures.b_2.a(place), 6), new CommonReportParam(removedUid));
        if (Logger.INSTANCE.isEnabled()) {
            Logger.log(LogLevel.DEBUG, null, androidx.concurrent.futures.b_2.a(place), 8);
        }
        // The account is handed to the remover only after all announcements and reports. The
        // caller's onSuccess fires last, so the caller never sees success before this step has
        // run.
        this.accountsController.accountRemover.remove(this.masterAccount);
        this.callback.onSuccess();
    }


    @Override
    public final void onFailure(Exception exc) {
        // On failure nothing is announced or reported, and the exception reaches the caller
        // unchanged.
        this.callback.onFailure(exc);
    }
}

/**
* Работа с очисткой аккаунтов
*/
