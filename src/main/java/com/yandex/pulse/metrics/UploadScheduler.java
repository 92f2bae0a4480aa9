/*
 * Runs the periodic upload task. The first run waits UPLOAD_DELAY_MILLIS, which is 15 seconds, and
 * reschedule spaces later runs by MetricsManager.getUploadInterval, which is 5 or 15 minutes
 * depending on the connection type.
 */
package com.yandex.pulse.metrics;

import com.yandex.pulse.utils.RunnableScheduler;

import java.util.concurrent.TimeUnit;

public final class UploadScheduler extends RunnableScheduler {
    public static final long UPLOAD_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(15);
    public final Host host;

    public interface Host {
    }

    public UploadScheduler(Runnable runnable, Host host) {
        super(runnable);
        this.host = host;
    }

    public final void reschedule() {
        schedule(
                MetricsManager.getUploadInterval(
                        (MetricsManager) ((androidx.fragment.app.e_2) this.host).c));
    }
}
