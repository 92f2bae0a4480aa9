/*
 * Wraps a MetricsManager; start passes one to HistogramDeltaListener.
 */
package com.yandex.pulse.metrics;

public final class ManagerHolder {
    public final MetricsManager manager;

    public ManagerHolder(MetricsManager metricsManager) {
        this.manager = metricsManager;
    }
}
