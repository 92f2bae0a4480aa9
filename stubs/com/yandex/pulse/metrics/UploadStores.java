// Stand-in for the Pulse library's store pair of unsent logs (not served by any registry): the logs of the first
// session and the ongoing ones, both kept in the metrics state. The initial store is the one drained first.
package com.yandex.pulse.metrics;

public final class UploadStores {
    private static final int MIN_LOG_COUNT = 8;
    private static final int MAX_LOG_SIZE = 100 * 1024;

    public final LogStore initialStore;
    public final LogStore ongoingStore;
    /** The same stores under the names the log writer uses. */
    public final LogStore initialLogStore;
    public final LogStore ongoingLogStore;
    public boolean loaded;

    public UploadStores(MetricsState state) {
        initialStore = new LogStore(new ProtoBackupListener(state), MIN_LOG_COUNT, MAX_LOG_SIZE);
        ongoingStore = new LogStore(new ProtoStateListener(state), MIN_LOG_COUNT, MAX_LOG_SIZE);
        initialLogStore = initialStore;
        ongoingLogStore = ongoingStore;
    }

    public boolean hasUnsentLogs() {
        return initialStore.hasUnsentLogs() || ongoingStore.hasUnsentLogs();
    }

    public boolean hasStagedLog() {
        return initialStore.hasStagedLog() || ongoingStore.hasStagedLog();
    }

    /** The payload of the staged log. */
    public byte[] getStagedLog() {
        LogStore store = initialStore.hasStagedLog() ? initialStore : ongoingStore;
        return store.logs.get(store.stagedIndex).payload;
    }

    public void discardStagedLog() {
        if (initialStore.hasStagedLog()) {
            initialStore.discardStagedLog();
        } else if (ongoingStore.hasStagedLog()) {
            ongoingStore.discardStagedLog();
        }
    }
}
