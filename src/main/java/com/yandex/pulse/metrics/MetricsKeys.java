package com.yandex.pulse.metrics;

import app.histogram.Histogram;

/** Histograms recorded by the metrics state. */
public final class MetricsKeys {
    /**
     * Histogram named for the count of protobufs recalled from the persistent log.
     */
    public static final Histogram persistentLogRecallProtobufs = com.google.android.play.core.review.d_2.X("MetricsState.PersistentLogRecallProtobufs", 2);
}
