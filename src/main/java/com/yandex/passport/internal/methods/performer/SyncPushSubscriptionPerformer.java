/*
 * Runs SyncPushSubscriptionBlock synchronously for a SetUidsForPushSubscriptionMethod. The block
 * gets the typed method and this performer, through which it can reach the accounts retriever,
 * application labels, extra-uid store and push manager provider. It is wrapped in
 * RunBlockingCatchingSuspend and run by runBlockingSafeFlat. Any Throwable that still escapes is
 * passed to xe.b_2.t0, whose value is returned.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.common.common.Labels;
import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.common.util.RunBlockingCatchingSuspend;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.database.ExtraUidsStore;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.push.GreatAgainPushSubscriptionManager;

public final class SyncPushSubscriptionPerformer implements Performer {
    public final AccountsRetriever accountsRetriever;

    public final Labels applicationDetailsProvider;

    public final ExtraUidsStore extraUidsForPushSubscriptionDao;

    /**
     * Held as a javax.inject.Provider, so a manager instance is obtained only when get() is
     * called, not when the performer is built.
     */
    public final javax.inject.Provider<GreatAgainPushSubscriptionManager> pushManager;

    public SyncPushSubscriptionPerformer(AccountsRetriever accountsRetriever, Labels applicationDetailsProvider, ExtraUidsStore extraUidsForPushSubscriptionDao, javax.inject.Provider<GreatAgainPushSubscriptionManager> pushManager) {
        this.accountsRetriever = accountsRetriever;
        this.applicationDetailsProvider = applicationDetailsProvider;
        this.extraUidsForPushSubscriptionDao = extraUidsForPushSubscriptionDao;
        this.pushManager = pushManager;
    }

    @Override
    public Object perform(final PassportMethod method) {
        final PassportMethod.SetUidsForPushSubscriptionMethod syncPushSubscription = (PassportMethod.SetUidsForPushSubscriptionMethod) method;
        SyncPushSubscriptionBlock block = new SyncPushSubscriptionBlock(syncPushSubscription, this, null);
        Object createFailure;
        try {
            createFailure = BlockingUtilKt.runBlockingSafeFlat(new RunBlockingCatchingSuspend(block, null));
        } catch (Throwable e) {
            // Catching here keeps perform from throwing even if the wrapped run itself fails.
            createFailure = xe.b_2.t0(e);
        }
        return createFailure;
    }
}
