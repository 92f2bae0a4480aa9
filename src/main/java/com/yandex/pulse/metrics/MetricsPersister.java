/*
 * Moves the builder's recorded histograms into its log proto, serializes it and queues the bytes
 * in the upload store chosen by the session type. The builder is dropped afterward, so a second
 * flush fails at requireNonNull until a new builder is set.
 */
package com.yandex.pulse.metrics;

import com.google.protobuf.nano.ym.MessageNano;

import java.util.ArrayList;
import java.util.Objects;

/** Serializes the current log and hands it to the upload stores. */
public final class MetricsPersister {

    public MetricsStateBuilder builder;

    public void flush(UploadStores logsStores) {
        MetricsStateBuilder builder = this.builder;
        Objects.requireNonNull(builder);
        // Flush recorded histograms to proto.
        HistogramBuilder logStore = builder.logStore;
        MetricsLogProto metricsLogProto = builder.state;
        ArrayList<LogRecord> arrayList = logStore.histograms;
        metricsLogProto.entries = arrayList.toArray(new LogRecord[arrayList.size()]);
        logStore.histograms.clear();

        MetricsLogProto logProto = builder.state;
        // State is fully built.
        byte[] serializedLog = MessageNano.toByteArray(logProto);
        if (serializedLog != null && serializedLog.length > 0) {
            int sessionType = builder.sessionType;
            Objects.requireNonNull(logsStores);
            // Type 0 goes to the initial store and type 1 to the ongoing one. Any other type drops
            // the log, and an empty serialization is never stored.
            if (sessionType == 0) {
                logsStores.initialLogStore.addLog(serializedLog);
            } else if (sessionType == 1) {
                logsStores.ongoingLogStore.addLog(serializedLog);
            }
        }
        this.builder = null;
    }
}
