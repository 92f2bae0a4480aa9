package tasks;

import com.yandex.pulse.metrics.MetricsManager;

/**
 * Runnable merged by the code shrinker: the kind picks the caller's action on the target.
 * Kind 7: the metrics manager's upload timer fired; the histograms are written to a log and the
 * timer is set again for the current connection type.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 7 throws here, when run, not when the runnable is built.
        switch (this.kind) {
            case 7: {
                MetricsManager manager = (MetricsManager) this.target;
                // Sent first, so the rescheduled timer counts from after this upload.
                manager.sendHistograms();
                manager.uploadScheduler.reschedule();
                return;
            }
            default:
                throw new IllegalStateException("no action of kind " + this.kind);
        }
    }
}
