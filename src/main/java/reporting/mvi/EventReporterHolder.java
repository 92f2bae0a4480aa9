/*
 * Holds the LifecycleReporter that MviProcessInitTracker uses to collect PROCESS_INIT.
 */
package reporting.mvi;

import lifecycle.LifecycleReporter;

public final class EventReporterHolder {
    public final LifecycleReporter reporter;

    public EventReporterHolder(LifecycleReporter reporter) {
        this.reporter = reporter;
    }
}
