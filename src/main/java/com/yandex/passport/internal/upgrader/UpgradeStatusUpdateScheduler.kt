/*
 * Runs a shared updater while subscriptionCount is positive and stops it once the count falls to
 * zero or below, forwarding each uid's status into statusFlow as UpdateData. Callers change
 * subscriptions and subscriptionCount themselves, then call invalidateUpdaterStatus to bring the
 * updater in line.
 */
package com.yandex.passport.internal.upgrader

import com.yandex.passport.api.NeedState
import com.yandex.passport.api.PeriodicScheduler
import com.yandex.passport.api.UidProvider
import kotlinx.coroutines.flow.MutableSharedFlow

class UpgradeStatusUpdateScheduler(
    private val updater: UpgradeStatusUpdater
) {
    val subscriptions = mutableMapOf<UidProvider, MutableList<Subscription>>()

    var subscriptionCount = 0

    /**
     * With no replay or buffer, updates emitted while nothing collects are dropped; otherwise emit
     * waits for every collector.
     */
    val statusFlow = MutableSharedFlow<UpdateData>()

    fun invalidateUpdaterStatus() {
        if (subscriptionCount > 0 && !updater.isRunning) {
            updater.start(subscriptions) { uid, status -> statusFlow.emit(UpdateData(uid, status)) }
        }
        if (subscriptionCount <= 0 && updater.isRunning) {
            updater.stop()
        }
    }

    data class Subscription(
        val uid: UidProvider,
        val updateInterval: PeriodicScheduler.SyncPeriod,
        var isSubscribed: Boolean = false
    ) {
        // the JVM name setSubscribed is isSubscribed's setter
        var subscribed: Boolean
            get() = isSubscribed
            /**
             * subscribed only mirrors isSubscribed, so reads and writes through either name always
             * agree.
             */
            @JvmName("setSubscribedValue")
            set(value) {
                isSubscribed = value
            }
    }

    data class UpdateData(val uid: UidProvider, val status: NeedState)
}
