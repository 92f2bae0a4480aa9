package com.yandex.pulse.metrics;

/**
 * Keeps logs in the metrics state and persists the state when they change.
 */
public final class ProtoStateListener implements LogStore.LogStorage {

    public final MetricsState state;

    public ProtoStateListener(MetricsState state) {
        this.state = state;
    }

    @Override
    public void storeLogs(HistogramPart[] logs) {
        if (logs == null) {
            // Null is stored as the empty array, so loadLogs can read its length without a null
            // check.
            this.state.report.histograms = HistogramPart.getEmpty();
        } else {
            this.state.report.histograms = logs;
        }
        // Every change is persisted at once.
        this.state.persist();
    }

    /** Returns the stored logs, or null when there are none. */
    @Override
    public HistogramPart[] loadLogs() {
        HistogramPart[] logs = this.state.report.histograms;
        if (logs.length == 0) {
            return null;
        }
        return logs;
    }
}
