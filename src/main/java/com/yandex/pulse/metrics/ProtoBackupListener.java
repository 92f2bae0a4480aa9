package com.yandex.pulse.metrics;

/**
 * Keeps session logs in the metrics state and persists the state when they change.
 */
public final class ProtoBackupListener implements LogStore.LogStorage {

    public final MetricsState state;

    public ProtoBackupListener(MetricsState state) {
        this.state = state;
    }

    @Override
    public void storeLogs(HistogramPart[] logs) {
        // Null is stored as the empty array, so loadLogs never finds a null field here.
        if (logs == null) {
            this.state.report.sessionHistograms = HistogramPart.getEmpty();
        } else {
            this.state.report.sessionHistograms = logs;
        }
        // Every change is persisted at once, so stored logs survive a restart.
        this.state.persist();
    }

    /** Returns the stored session logs, or null when there are none. */
    @Override
    public HistogramPart[] loadLogs() {
        HistogramPart[] logs = this.state.report.sessionHistograms;
        // An empty array is given back as null, matching what callers got before anything was
        // stored.
        if (logs.length == 0) {
            return null;
        }
        return logs;
    }
}
