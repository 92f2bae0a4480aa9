// Stand-in for the Pulse library's upload scheduler (not served by any registry): runs the upload task at the
// regular interval, and backs off after failed uploads.
package com.yandex.pulse.metrics;

import com.yandex.pulse.utils.RunnableScheduler;

import java.util.concurrent.TimeUnit;

public final class UploadConstants extends RunnableScheduler {
    public static final long IDLE_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public static final long UNSENT_LOGS_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(15);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);

    private long backoffMillis = UNSENT_LOGS_INTERVAL_MILLIS;

    public UploadConstants(Runnable task) {
        super(task);
    }

    /** After a success the next upload follows shortly; each failure doubles the wait, up to a day. */
    @Override
    public void scheduleNext(boolean success) {
        if (success) {
            backoffMillis = UNSENT_LOGS_INTERVAL_MILLIS;
        } else {
            backoffMillis = Math.min(backoffMillis * 2, MAX_BACKOFF_MILLIS);
        }
        schedule(backoffMillis);
    }
}
