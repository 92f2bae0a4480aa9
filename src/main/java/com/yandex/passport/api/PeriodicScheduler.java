/*
 * Declares a scheduler with two jobs: it runs an upgrade task from a context and properties, and
 * it schedules periodic syncs for a UidProvider at a chosen SyncPeriod, returning them as a Flow.
 */
package com.yandex.passport.api;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface PeriodicScheduler {

    Object runTask(
            Context context,
            UpgradeProperties properties,
            Continuation continuation
    );

    Flow schedule(UidProvider uid, PeriodicScheduler.SyncPeriod syncPeriod);

    /**
     * Each period stores its length in milliseconds; for example, THREE_HOURS is 3 × 3,600,000 =
     * 10,800,000 ms, and DEBUG is 5,000 ms.
     */
    enum SyncPeriod {
        ONE_HOUR(TimeUnit.HOURS.toMillis(1)),
        THREE_HOURS(TimeUnit.HOURS.toMillis(3)),
        SIX_HOURS(TimeUnit.HOURS.toMillis(6)),
        TWELVE_HOURS(TimeUnit.HOURS.toMillis(12)),
        ONE_DAY(TimeUnit.DAYS.toMillis(1)),
        DEBUG(TimeUnit.SECONDS.toMillis(5));

        public final long millis;

        SyncPeriod(long millis) {
            this.millis = millis;
        }
    }
}
