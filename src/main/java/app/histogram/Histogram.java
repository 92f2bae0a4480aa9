/*
 * Base for named histograms. Subclasses supply recording, bucket-layout matching and snapshots,
 * while the base adds alias and duration methods that all funnel into addValue or add.
 */
package app.histogram;

import java.util.concurrent.TimeUnit;

public abstract class Histogram {
    public final String name;
    public Histogram(String _name){
        name = _name;
    }
    public abstract long getHash();
    public abstract void addValue(int value);
    public abstract void add(int value, int count);
    /** Same as addValue, under the name the metrics code records with. */
    public final void record(int value) {
        addValue(value);
    }
    /** Same as add, under the name the metrics code counts with. */
    public final void addCount(int value, int count) {
        add(value, count);
    }
    public final void addDuration(long interval) {
        // TimeUnit.MILLISECONDS.toMillis returns its argument unchanged, so interval is taken as
        // milliseconds and clamped to the int range.
        addValue(clampToInt(TimeUnit.MILLISECONDS.toMillis(interval)));
    }
    /**
     * Saturates instead of wrapping; for example, 3000000000 becomes Integer.MAX_VALUE.
     */
    public static int clampToInt(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        } else {
            return (int)value;
        }
    }

    public abstract boolean matchesBuckets(int min, int max, int bucketCount);

    /**
     * Default reports no problems; ExponentialHistogram returns bit flags instead.
     */
    public int getInconsistencies(HistogramSamples snapshot) {
        return 0;
    }

    public abstract HistogramSamples snapshot();
}
