package com.yandex.passport.internal.push

import com.yandex.passport.common.Clock
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.flags.Flags
import java.util.concurrent.ConcurrentHashMap

/**
 * Decides when an account's push subscription is due again: a subscription is renewed once the
 * "max_push_subscription_interval" flag (milliseconds) has passed since it was last made.
 */
class PushFeatureChecker(
    private val clock: Clock,
    private val flagRepository: FlagRepository,
) {
    /**
     * Kept in memory only, so after a process restart every uid is due at once.
     */
    private val subscribedAt = ConcurrentHashMap<Uid, Long>()

    /** Whether [uid] has no subscription made in this process within the interval. */
    fun isSubscriptionDue(uid: Uid): Boolean {
        val last = subscribedAt[uid] ?: return true
        // Example: interval 3 600 000 and last 1 000 000 make the uid due from millis 4 600 000
        // on.
        return clock.millis() - last >= flagRepository.get(Flags.maxPushSubscriptionInterval)
    }

    /** Notes that [uid] has just been subscribed. */
    fun onSubscribed(uid: Uid) {
        subscribedAt[uid] = clock.millis()
    }

    /** Forgets the subscription time of [uid], so the next subscription is made at once. */
    fun onUnsubscribed(uid: Uid) {
        subscribedAt.remove(uid)
    }
}
