/*
 * Holds a LifecycleReporter, in the same shape as EventReporterHolder.
 */
package reporting.mvi;

import lifecycle.LifecycleReporter;

public final class TrackerHolder {
    public final LifecycleReporter reporter;

    public TrackerHolder(LifecycleReporter reporter) {
        this.reporter = reporter;
    }
}
