package app.histogram;

import java.util.HashMap;

/**
 * Process-wide registry of the histogram stores, by store name; each entry interns the bucket
 * ranges its histograms share.
 */
public final class HistogramRegistry {
    public static final Object lock = new Object();
    /**
     * Null until initialize runs.
     */
    private static HashMap<String, RegistryEntry> entries;

    private HistogramRegistry() {
    }

    public static final class RegistryEntry {
        /**
         * Keyed by content-equal ranges; the value is the shared instance histograms reuse.
         */
        public final HashMap<BucketRanges, BucketRanges> interned = new HashMap<>();
        public HistogramStore store;
    }

    /** Callers hold the lock. */
    public static void initialize() {
        if (entries == null) {
            entries = new HashMap<>();
        }
    }

    /** Callers hold the lock and have called initialize. */
    public static RegistryEntry getEntry(String storeName) {
        // Never returns null: the first lookup of a name creates its entry, and later ones return
        // the same entry.
        RegistryEntry entry = entries.get(storeName);
        if (entry == null) {
            entry = new RegistryEntry();
            entries.put(storeName, entry);
        }
        return entry;
    }
}
