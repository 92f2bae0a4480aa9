package app.histogram;

import java.util.ArrayList;
import java.util.HashMap;

import com.yandex.pulse.metrics.LogRecord;

/**
 * The histograms of one component, by name. The global store holds the histograms of the app
 * itself; each reporting component has its own store. A snapshot hands each histogram's samples
 * since the last snapshot to a listener, which turns them into log records.
 */
public final class HistogramStore {
    public final String name;
    private final HashMap<String, Histogram> histograms = new HashMap<>();

    /** Receives each histogram's new samples and returns the record made of them. */
    public interface DeltaListener {
        LogRecord recordDelta(Histogram histogram, HistogramSamples delta);
    }

    private HistogramStore(String name) {
        this.name = name;
    }

    public static HistogramStore getGlobal() {
        return forComponent("");
    }

    public static HistogramStore getInstance() {
        return getGlobal();
    }

    public static HistogramStore forComponent(String name) {
        // Lookup and creation run under the registry lock, so two threads asking for the same
        // component get the same store. The registry is initialized before the first lookup.
        synchronized (HistogramRegistry.lock) {
            HistogramRegistry.initialize();
            HistogramRegistry.RegistryEntry entry = HistogramRegistry.getEntry(name);
            // The first request for a name creates the store. Every later request returns that
            // same instance.
            if (entry.store == null) {
                entry.store = new HistogramStore(name);
            }
            return entry.store;
        }
    }

    public synchronized Histogram getHistogram(String histogramName) {
        return histograms.get(histogramName);
    }

    /** An exponential histogram of this store, made on first use; the arguments are repaired as needed. */
    public Histogram getHistogram(String histogramName, int min, int max, int bucketCount) {
        // buildOptions repairs the arguments before the factory sees them, so the factory gets
        // only the repaired min, max and bucket count.
        ExponentialHistogram.BucketOptions options = ExponentialHistogram.buildOptions(min, max, bucketCount);
        return new ExponentialHistogram.HistogramFactory(histogramName, ExponentialHistogram.class,
                options.min, options.max, options.bucketCount).getOrRegister(this);
    }

    /** Keeps the histogram unless one of that name is already there, which is returned instead. */
    public synchronized Histogram register(Histogram histogram) {
        // On a duplicate name the first histogram registered wins. Callers must use the returned
        // histogram, not the one they passed in.
        Histogram existing = histograms.get(histogram.name);
        if (existing != null) {
            return existing;
        }
        histograms.put(histogram.name, histogram);
        return histogram;
    }

    /** Records of the histograms that got samples since the last snapshot. */
    public ArrayList<LogRecord> snapshotDelta(DeltaListener listener) {
        ArrayList<Histogram> all;
        // Only the copy of the values is taken under the lock. Snapshots and listener calls run
        // outside it, so registering a histogram never waits on listener work.
        synchronized (this) {
            all = new ArrayList<>(histograms.values());
        }
        ArrayList<LogRecord> records = new ArrayList<>();
        for (Histogram histogram : all) {
            HistogramSamples delta = histogram.snapshot();
            // A histogram with no new samples yields no record. With no samples anywhere the list
            // is empty.
            if (delta.getCount() != 0) {
                records.add(listener.recordDelta(histogram, delta));
            }
        }
        return records;
    }
}
