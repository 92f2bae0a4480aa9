/*
 * Runs the accounts backup and announces its outcome: each snapshot taken from the backup result
 * goes to the self announcer, and a result that reports changes is also recorded as a sync and
 * passed to the SSO announcer with the BACKUP trigger when the caller asks for that.
 * resetAndAnnounce wraps this by first enqueueing a push subscription and finally announcing the
 * change reason through the announcing helper. A lock object serializes the backup and the
 * per-snapshot announcements across threads.
 */
package com.yandex.passport.internal.core.announcing;

import com.yandex.passport.internal.AccountSyncResult;
import com.yandex.passport.internal.analytics.AnalyticsEvent;
import com.yandex.passport.internal.core.accounts.AccountsBackuper;
import com.yandex.passport.internal.helper.AccountLastActionHelper;
import com.yandex.passport.internal.push.PushSubscriptionScheduler;
import com.yandex.passport.internal.sso.announcing.SsoAnnouncer;

import java.util.Iterator;

import z9.k_2;

public final class AccountsAnnouncer {
    public final AnnouncingHelper announcingHelper;
    public final AccountsBackuper accountsBackuper;
    public final PushSubscriptionScheduler pushSubscriptionScheduler;
    public final AccountsChangesSelfAnnouncer selfAnnouncer;
    public final SsoAnnouncer ssoAnnouncer;
    public final AccountLastActionHelper accountLastActionHelper;
    /**
     * Used only by announceAccounts, so concurrent backups and their announcements never
     * interleave; the other steps of resetAndAnnounce run outside it.
     */
    public final Object lock;

    public AccountsAnnouncer(AnnouncingHelper announcingHelper, AccountsBackuper accountsBackuper, PushSubscriptionScheduler pushSubscriptionScheduler, AccountsChangesSelfAnnouncer accountsChangesSelfAnnouncer, SsoAnnouncer ssoAnnouncer, AccountLastActionHelper accountLastActionHelper) {
        k_2.h(announcingHelper, "announcingHelper");
        k_2.h(accountsBackuper, "accountsBackuper");
        k_2.h(pushSubscriptionScheduler, "pushSubscriptionScheduler");
        k_2.h(accountsChangesSelfAnnouncer, "selfAnnouncer");
        k_2.h(ssoAnnouncer, "ssoAnnouncer");
        k_2.h(accountLastActionHelper, "accountLastActionHelper");
        this.announcingHelper = announcingHelper;
        this.accountsBackuper = accountsBackuper;
        this.pushSubscriptionScheduler = pushSubscriptionScheduler;
        this.selfAnnouncer = accountsChangesSelfAnnouncer;
        this.ssoAnnouncer = ssoAnnouncer;
        this.accountLastActionHelper = accountLastActionHelper;
        this.lock = new Object();
    }

    /**
     * Static shortcut that always passes postToLooper as true, so a changed backup result is also
     * recorded and sent to the SSO announcer.
     */
    public static void announceReset(AccountsAnnouncer accountsAnnouncer, AnalyticsEvent.BaseEvent reason) {
        accountsAnnouncer.resetAndAnnounce(reason, true);
    }

    public void announceAccounts(boolean postToLooper) {
        synchronized (this.lock) {
            AccountSyncResult result = this.accountsBackuper.backup();
            Iterator<AccountSnapshotProvider> it = AccountSnapshotProvider.snapshotOf(result).iterator();
            while (it.hasNext()) {
                this.selfAnnouncer.announce(it.next());
            }
            // Both conditions must hold: with postToLooper false, or a result without changes,
            // only the self announcements above happen.
            if (result.hasChanges() && postToLooper) {
                this.accountLastActionHelper.onAccountsSynced(result);
                this.ssoAnnouncer.announce(SsoAnnouncer.Trigger.BACKUP);
            }
        }
    }

    public void resetAndAnnounce(AnalyticsEvent.BaseEvent reason, boolean postToLooper) {
        k_2.h(reason, "reason");
        // The subscription is enqueued before the backup, and the reason is announced only after
        // announceAccounts has returned and released the lock.
        this.pushSubscriptionScheduler.enqueueSubscription();
        announceAccounts(postToLooper);
        this.announcingHelper.announceChanges(reason);
    }
}
