/*
 * Periodically requests the upgrade status of each subscribed uid and hands each successful result
 * to a consumer. start stores the subscription map and the consumer, then launches a job on a
 * background scope that runs scheduleChecks through the continuation class, and stop cancels that
 * job. For each uid, the shortest update interval among its subscriptions decides whether a
 * request is due, counted from the last request time kept in storage. That time is written whether
 * the request succeeds or fails, and failures go to the reporter instead of the consumer.
 */
package com.yandex.passport.internal.upgrader

import com.yandex.passport.api.NeedState
import com.yandex.passport.api.UidProvider
import com.yandex.passport.common.Clock
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.ApiMethod
import com.yandex.passport.internal.methods.requester.PassportUidRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.ReportOutput
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext

    class UpgradeStatusUpdater(
        private val storage: UpgradeStatusStorage,
        private val clock: Clock,
        private val requester: PassportUidRequester,
        private val reporter: ReportOutput
    ) {
        /**
         * With SupervisorJob, one failed child does not cancel the scope, so later launches still
         * work.
         */
        private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

        private var started = false

        /**
         * This is lateinit, so start must set it before checkUpdateTimes reads it.
         */
        private lateinit var subscriptions: Map<UidProvider, List<UpgradeStatusUpdateScheduler.Subscription>>

        private lateinit var consumer: suspend (UidProvider, NeedState) -> Unit

        private var job: Job? = null

        val isRunning: Boolean
            get() = started

        /**
         * Starts polling for [subscriptions] (read anew on every pass, so later subscriptions
         * count) and hands each status to [consumer].
         */
        fun start(
            subscriptions: Map<UidProvider, List<UpgradeStatusUpdateScheduler.Subscription>>,
            consumer: suspend (UidProvider, NeedState) -> Unit,
        ) {
            this.subscriptions = subscriptions
            this.consumer = consumer
            started = true
            job = scope.launch { UpgradeStatusUpdaterStartContinuation(this@UpgradeStatusUpdater).run() }
        }

        fun stop() {
            job?.cancel()
            job = null
            started = false
        }

        suspend fun scheduleChecks() {
            // The first check runs as soon as the job starts and then once an hour; delay throws
            // on cancellation, which ends the loop.
            while (coroutineContext.isActive) {
                checkUpdateTimes()
                delay(TimeUnit.HOURS.toMillis(1))
            }
        }

        private suspend fun checkUpdateTimes() {
            for (uid in subscriptions.keys) {
                val s = subscriptions[uid]
                if (s.isNullOrEmpty()) continue
                // The uid's most frequent subscriber sets the pace: intervals of 6h and 24h give
                // 6h.
                val minInterval = s.minOf { it.updateInterval.millis }
                // A uid with no stored time reads 0, so it is due on its first check.
                val lastUpdate = storage.updateTimes[Uid.from(uid)] ?: 0L
                val closestUpdate = lastUpdate + minInterval
                // With a last update at 10:00 and a 6h minimum, the request fires at the first
                // hourly check at or after 16:00, so a due uid can wait up to an hour.
                if (System.currentTimeMillis() >= closestUpdate) {
                    fireUpdateForUid(uid)
                }
            }
        }

        private suspend fun fireUpdateForUid(uid: UidProvider) {
            val result = requester.request(PassportUidRequester.Params(uid, UpgradeCheckMode.ACTUAL))
            // The time is saved before the result is inspected, so a failed request also waits a
            // full interval before it is retried.
            storage.updateTimes[Uid.from(uid)] = System.currentTimeMillis()
            result
                .onSuccess {
                    consumer(uid, it)
                }
                .onFailure { reporter.reportError(ApiMethod.GetAccountUpgradeStatus.name, it) }
        }
    }
