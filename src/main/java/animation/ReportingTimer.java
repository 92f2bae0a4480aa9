/*
 * Holds the reporting logger and store together with a start timestamp, where -1 means no start
 * has been recorded.
 */
package animation;

import storage.LocalStore;

import analytics.EventLogger;

import java.util.concurrent.TimeUnit;

public final class ReportingTimer {
    public boolean started;
    public final EventLogger eventLogger;
    public final LocalStore localStore;
    public long startTimeMillis;

    public ReportingTimer(EventLogger eventLogger, LocalStore localStore) {
        this.eventLogger = eventLogger;
        this.localStore = localStore;
        this.startTimeMillis = -1L;
    }

    /**
     * Returns the elapsed whole seconds as text, or "-1" when no start is set. For example, a
     * start 2,900 ms ago gives "2", because the conversion truncates.
     */
    public final String elapsedSeconds() {
        return String.valueOf(this.startTimeMillis != -1L ? TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - this.startTimeMillis) : -1L);
    }
}
