package com.google.android.play.core.assetpacks;

import app.histogram.Histogram;
import app.histogram.HistogramSamples;
import app.histogram.HistogramStore;

import com.yandex.pulse.metrics.HistogramBuilder;
import com.yandex.pulse.metrics.LogRecord;
import com.yandex.pulse.metrics.ManagerHolder;
import com.yandex.pulse.metrics.MetricsManager;

/**
 * The metrics manager's histogram delta listener: each histogram's new samples become a log record
 * labelled with the prefix of the component being written.
 */
public final class HistogramDeltaListener implements HistogramStore.DeltaListener {
    public final ManagerHolder holder;

    public HistogramDeltaListener(ManagerHolder holder) {
        this.holder = holder;
    }

    @Override
    public LogRecord recordDelta(Histogram histogram, HistogramSamples delta) {
        MetricsManager manager = this.holder.manager;
        // The builder is made on the first delta and then kept on the manager, so all later deltas
        // share it.
        if (manager.histogramSession == null) {
            manager.histogramSession = new HistogramBuilder();
        }
        // The prefix is read on each call, so a delta gets whatever prefix is current when it is
        // recorded.
        return manager.histogramSession.buildHistogram(manager.histogramPrefix, histogram.name, delta);
    }
}
