/*
 * Passes one uid's upgrade statuses from the scheduler's shared status flow to a caller's
 * collector. When that stream ends, it takes the subscription out of the scheduler's count and
 * map.
 */
package com.yandex.passport.internal.upgrader

import com.yandex.passport.api.NeedState
import com.yandex.passport.api.UidProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

    class SubscribeForUpdatesCollector(
        private val scheduler: UpgradeStatusUpdateScheduler,
        private val uid: UidProvider,
        private val subscription: UpgradeStatusUpdateScheduler.Subscription
    ) {
        suspend fun collectTo(collector: FlowCollector<NeedState>) {
            // emitAll suspends until the filtered flow ends or the collecting coroutine is
            // cancelled, and onCompletion runs in either case, including on an exception.
            collector.emitAll(
                scheduler.statusFlow
                    .filter { it.uid == uid }
                    .map { it.status }
                    .onCompletion {
                        // Drops the subscription once the flow stops being collected
                        if (subscription.subscribed) {
                            // The flag is cleared first, so teardown runs once per subscription
                            // object even if completion is reached again.
                            subscription.subscribed = false
                            scheduler.subscriptionCount--
                            scheduler.subscriptions[subscription.uid]?.remove(subscription)
                            // This is called after the count and map are updated, so the scheduler
                            // sees the smaller subscription set.
                            scheduler.invalidateUpdaterStatus()
                        }
                    }
            )
        }
    }
