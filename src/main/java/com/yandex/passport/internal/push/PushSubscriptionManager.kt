package com.yandex.passport.internal.push

import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.core.accounts.AccountsUpdater
import com.yandex.passport.internal.dao.PushSubscriptionDao
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.requests.PushSubscribeRequest
import com.yandex.passport.internal.network.backend.requests.PushUnsubscribeRequest
import com.yandex.passport.internal.report.reporters.PushReporter
import com.yandex.passport.internal.storage.PreferenceStorage
import com.yandex.passport.internal.util.Sha256Hasher
import kotlinx.coroutines.runBlocking
import logging.LogLevel
import logging.Logger

/**
 * Subscribes single accounts to pushes on the backend (/1/bundle/push/subscribe/) and drops their
 * subscriptions (/1/bundle/push/unsubscribe/). Made subscriptions are kept in [pushSubscriptionDao]
 * as the account's uid with the hash of the push token they were made with, so a token change
 * shows which subscriptions are stale.
 *
 * The push token comes from the messaging service of the host application through [pushToken];
 * while there is none, nothing is subscribed.
 */
class PushSubscriptionManager(
    private val pushSubscribeRequest: PushSubscribeRequest,
    private val pushUnsubscribeRequest: PushUnsubscribeRequest,
    private val pushSubscriptionDao: PushSubscriptionDao,
    private val accountsUpdater: AccountsUpdater,
    private val pushFeatureChecker: PushFeatureChecker,
    private val hasher: Sha256Hasher,
    private val preferenceStorage: PreferenceStorage,
    private val pushReporter: PushReporter,
) {
    /** The current push token of the application, or null while it has none. */
    @Volatile
    var pushToken: String? = null

    /** Whether a push subscription is stored for [uid]. */
    fun isSubscribed(uid: Uid): Boolean = pushSubscriptionDao.getSubscription(uid) != null

    /**
     * Subscribes [account] with the current token unless it already is subscribed with it within
     * the renewal interval. A failed request leaves nothing stored.
     */
    suspend fun subscribe(account: MasterAccount) {
        // With no token nothing is subscribed or stored; a later call with a token does it.
        val token = pushToken ?: return
        // Only the token's hash is stored; staleSubscriptions compares against it.
        val subscription = PushSubscription(account.uid, hasher.hash(token))
        // Skips only when the same uid and token hash are stored and the interval has not passed;
        // a new token or a due renewal subscribes again.
        if (pushSubscriptionDao.hasSubscription(subscription) && !pushFeatureChecker.isSubscriptionDue(account.uid)) {
            return
        }
        pushSubscribeRequest.execute(
            PushSubscribeRequest.Params(account.uid.environment, account.masterToken, token)
        ).onSuccess {
            // Earlier rows of the account, including those under an old token, are replaced, so
            // one row per uid remains.
            pushSubscriptionDao.removeSubscriptions(account.uid)
            pushSubscriptionDao.addSubscription(subscription)
            // Noted only on success, so a failed attempt is made again on the next call.
            pushFeatureChecker.onSubscribed(account.uid)
        }.onFailure { e ->
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Push subscription failed for ${account.uid}", e)
            }
        }
    }

    /**
     * Drops the subscription of [uid]: always the stored one, and on the backend too when
     * [fromBackend] (the backend call blocks the calling thread).
     */
    fun unsubscribe(uid: Uid, fromBackend: Boolean) {
        // Storage and renewal time are cleared first, even if the backend call below fails.
        pushSubscriptionDao.removeSubscriptions(uid)
        pushFeatureChecker.onUnsubscribed(uid)
        if (fromBackend) {
            runBlocking { unsubscribeFromBackend(uid) }
        }
    }

    /** Drops the subscription of [uid] on the backend and the stored one. */
    suspend fun unsubscribeFromBackend(uid: Uid) {
        // Local state is cleared before the request, and a failed request is only logged, so the
        // backend can keep a subscription nothing here knows of.
        pushSubscriptionDao.removeSubscriptions(uid)
        pushFeatureChecker.onUnsubscribed(uid)
        pushUnsubscribeRequest.execute(PushUnsubscribeRequest.Params(uid.environment, uid)).onFailure { e ->
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Push unsubscription failed for $uid", e)
            }
        }
    }

    /** The stored subscriptions that were not made with the current token. */
    fun staleSubscriptions(): List<PushSubscription> {
        // Without a token the hash is null, so every subscription with a stored hash counts as
        // stale.
        val hash = pushToken?.let(hasher::hash)
        return pushSubscriptionDao.subscriptions.filter { it.tokenHash != hash }
    }
}
