/*
 * Wraps the metrics state, creating the app info on its first request, and converts nullable
 * integers to 0.
 */
package com.yandex.pulse.metrics;

import app.histogram.Histogram;

/** Gives access to values kept in the metrics state. */
public final class MetricsStateAccessor {

    public Histogram recallKey;
    public boolean loggingEnabled;
    public final MetricsState state;

    public MetricsStateAccessor(MetricsState state) {
        this.state = state;
    }

    public AppInfo getLogState() {
        MetricsReport report = this.state.report;
        if (report.appInfo == null) {
            report.appInfo = new AppInfo();
        }
        return this.state.report.appInfo;
    }

    /**
     * Unboxes i and maps null to 0: null gives 0 and 5 gives 5.
     */
    public static int intOrZero(Integer i) {
        if (i == null) {
            return 0;
        }
        return i;
    }
}
