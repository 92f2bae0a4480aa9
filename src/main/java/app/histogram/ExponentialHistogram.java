/*
 * Records integer samples into buckets whose bounds grow geometrically between a minimum and a
 * maximum, and hands out snapshots of what was recorded since the previous one. A nested factory
 * looks a histogram up by name in a HistogramStore. If none is found, it builds BucketRanges,
 * interns them per store under the registry lock and registers a new histogram. It then checks the
 * class and bucket layout of the result. add clamps the value and finds its bucket, counts it
 * either in the spare slot or in a lazily created counts array, then updates sum, sum of bounds
 * and count.
 */
package app.histogram;

import android.util.Log;

import sampling.BucketCapacityCheck;
import util.HashUtils;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicIntegerArray;

public class ExponentialHistogram extends Histogram {
        /**
         * Samples recorded since the last snapshot; snapshot subtracts whatever it hands out.
         */
        public final BucketCounts recordedSamples;

        /**
         * Running total of every snapshot taken so far.
         */
        public final BucketCounts loggedSamples;

    public ExponentialHistogram(String name, BucketRanges ranges) {
            super(name);
            recordedSamples = new BucketCounts(HashUtils.hashName(name), ranges);
            // Reuses the id already stored in recordedSamples' metadata, so both sample sets and
            // getHash share one id.
            loggedSamples = new BucketCounts(recordedSamples.metadata.id, ranges);

        }

    /**
     * Holds the construction arguments for one named histogram. A bucketCount of 0 skips the
     * layout check and makes getOrRegister read min, max and bucketCount back from the ranges it
     * ends up using.
     */
    public static class HistogramFactory {

        public String name;
        public Class<? extends Histogram> histogramClass;
        public int min;
        public int max;
        public int bucketCount;

        public HistogramFactory(
                String _name, Class<? extends Histogram> _histogramClass,
                int _min, int _max, int _bucketCount) {
            name = _name;
            histogramClass = _histogramClass;
            min = _min;
            max = _max;
            bucketCount = _bucketCount;
        }

        /**
         * Returns the store's histogram with this name, creating and registering one if absent. In
         * both cases the result must match histogramClass, and min, max and bucketCount when
         * bucketCount is nonzero, or IllegalStateException is thrown.
         */
        public final Histogram getOrRegister(HistogramStore store) {
            Histogram histogram = store.getHistogram(name);
            if (histogram == null) {
                BucketRanges ranges = computeRanges();
                String storeName = store.name;
                // Share one BucketRanges instance per store for equal ranges.
                synchronized (HistogramRegistry.lock) {
                    HistogramRegistry.initialize();
                    HistogramRegistry.RegistryEntry entry = HistogramRegistry.getEntry(storeName);
                    // interned maps ranges to the first equal instance seen in this store, so
                    // later histograms with the same layout reuse that instance and the freshly
                    // computed copy is dropped.
                    BucketRanges registered = entry.interned.get(ranges);
                    if (registered == null) {
                        entry.interned.put(ranges, ranges);
                    } else {
                        ranges = registered;
                    }
                }
                if (bucketCount == 0)
                    initRanges(ranges);
                // Keeps whatever store.register returns rather than the instance just created.
                histogram = store.register(createHistogram(ranges));
            }
            checkHistogramComplies(histogram);
            return histogram;
        }

        private void initRanges(BucketRanges ranges) {
            // Derives the layout from the bounds. With bounds {0, 1, 2, 4, MAX}, bucketCount is 4,
            // min is bounds[1] = 1 and max is bounds[3] = 4.
            bucketCount = ranges.bounds.length - 1;
            min = ranges.bounds[1];
            max = ranges.bounds[bucketCount - 1];
        }

        private void checkHistogramComplies(Histogram histogram) {
            // Exact class comparison, so a LinearHistogram does not satisfy a factory that asks
            // for ExponentialHistogram.
            if (histogramClass != histogram.getClass())
                throw new IllegalStateException("Histogram " + name + " has mismatched type");
            if (bucketCount != 0 && !histogram.matchesBuckets(min, max, bucketCount))
                throw new IllegalStateException("Histogram " + name + " has mismatched construction arguments");
        }

        /**
         * Sets bounds[1] to min and the last bound to Integer.MAX_VALUE. Each bound in between
         * splits the remaining log distance to max evenly, is rounded, and is forced at least one
         * above its predecessor. For example, min 1, max 100 and bucketCount 4 give 1, 10, 100 at
         * indices 1 to 3, then Integer.MAX_VALUE.
         */
        public BucketRanges computeRanges() {
            BucketRanges ranges = new BucketRanges(bucketCount + 1);
            double log_max = Math.log(max);
            double log_current;
            double log_ratio;
            double log_next;
            int buckets_remaining;
            int current = min;
            ranges.bounds[1] = current;
            for (int i = 2; i < ranges.bounds.length - 1; ++i) {
                log_current = Math.log(current);
                buckets_remaining = ranges.bounds.length - 1 - i;
                log_ratio = (log_max - log_current) / buckets_remaining;
                log_next = log_current + log_ratio;
                int next = (int) Math.round(Math.exp(log_next));
                // When rounding would repeat or go below the previous bound, which happens with a
                // narrow min to max range, the bound steps by one to keep bounds strictly
                // increasing.
                if (next > current) {
                    current = next;
                } else {
                    ++current;
                }
                ranges.bounds[i] = current;
            }
            ranges.bounds[ranges.bounds.length - 1] = Integer.MAX_VALUE;
            // Stored only after the bounds are final; getInconsistencies recomputes it to detect
            // bounds altered later.
            ranges.checksum = ranges.buildChecksum();
            return ranges;
        }

        public Histogram createHistogram(BucketRanges ranges) {
            return new ExponentialHistogram(name, ranges);
        }
    }


        /**
         * Result of buildOptions. valid turns false on every correction that logs an error, but
         * not when min is raised to 1 or max is lowered.
         */
        public static final class BucketOptions {
            public boolean valid;
            public int min;
            public int max;
            public int bucketCount;
        }

        /**
         * Applies its steps in order: raise min to 1, cap max below Integer.MAX_VALUE, cap
         * bucketCount at 1002, swap min and max if reversed, raise bucketCount to 3, then limit it
         * by the value range. Because the limit comes last, min equal to max ends with 2 buckets.
         */
        public static BucketOptions buildOptions(int min, int max, int bucketCount) {
            BucketOptions buildHistogramOptions = new BucketOptions();
            buildHistogramOptions.valid = true;
            buildHistogramOptions.min = min;
            buildHistogramOptions.max = max;
            buildHistogramOptions.bucketCount = bucketCount;

            if (buildHistogramOptions.min < 1) {
                buildHistogramOptions.min = 1;
            }

            if (buildHistogramOptions.max >= Integer.MAX_VALUE) {
                buildHistogramOptions.max = Integer.MAX_VALUE - 1;
            }

            if (buildHistogramOptions.bucketCount > 1002) {
                Log.e("Histogram", String.format(Locale.US, "Number buckets was limited to %d instead of requested %d.",
                        1002, buildHistogramOptions.bucketCount));
                buildHistogramOptions.valid = false;
                buildHistogramOptions.bucketCount = 1002;
            }

            if (buildHistogramOptions.min > buildHistogramOptions.max) {
                Log.e("Histogram", "Minimum value is greater than maximum value, they were swaped.");
                buildHistogramOptions.valid = false;
                int tmp = buildHistogramOptions.min;
                buildHistogramOptions.min = buildHistogramOptions.max;
                buildHistogramOptions.max = tmp;
            }

            if (buildHistogramOptions.bucketCount < 3) {
                Log.e("Histogram", String.format(Locale.US, "Minimum number backets was increased to 3 instead of requested %d.",
                        buildHistogramOptions.bucketCount));
                buildHistogramOptions.valid = false;
                buildHistogramOptions.bucketCount = 3;
            }

            // One bucket per value from min to max, plus one more. For min 5, max 6 the limit is
            // 3, so a request for 10 buckets becomes 3 and valid is false.
            int limitByValues = buildHistogramOptions.max - buildHistogramOptions.min + 2;

            if (buildHistogramOptions.bucketCount > limitByValues) {
                Log.e("Histogram", String.format(Locale.US, "Number buckets was limited to %d according to minimum and maximum value.",
                        limitByValues));
                buildHistogramOptions.valid = false;
                buildHistogramOptions.bucketCount = limitByValues;
            }
            return buildHistogramOptions;
        }

    @Override
    public final void addValue(int value) {
        add(value, 1);
    }

    @Override
    public final void add(int value, int count) {
        // Clamped into 0 to Integer.MAX_VALUE - 1, below the final Integer.MAX_VALUE bound the
        // factories set. Clamping happens first, then a count of zero or less is ignored.
        if (value > Integer.MAX_VALUE - 1) {
            value = Integer.MAX_VALUE - 1;
        }
        if (value < 0) {
            value = 0;
        }
        if (count <= 0) {
            return;
        }
        BucketCounts actualSamples = recordedSamples;
        int i = actualSamples.indexFor(value);
        AtomicIntegerArray counts;
        counts = actualSamples.getCounts();
        // With no counts array yet, BucketCapacityCheck.tryAccumulate gets the first chance to
        // hold the sample in metadata.spareCount. Only when it returns false is the array created
        // and the sample counted by bucket index.
        if (counts == null) {
            // No bucket array yet: try to keep the sample in the spare slot first.
            BucketRanges ranges = actualSamples.ranges;
            // nextValue is the lower bound of the last bucket, or Integer.MAX_VALUE with fewer
            // than two bounds. Samples at or above it add 0 to sumOfBounds but still add to sum.
            int nextValue = ranges.bounds.length < 2 ? Integer.MAX_VALUE : ranges.bounds[ranges.bounds.length - 2];

            boolean trySpareCount = BucketCapacityCheck.tryAccumulate(actualSamples.metadata.spareCount, i, count);
            if (trySpareCount) {
                // Multiplying by 1L widens to long before the product. For example, value 7 with
                // count 3 adds 21 to sum.
                actualSamples.accumulate(value * 1L * count, (value < nextValue ? value : 0) * 1L * count, count);
            }

            if (trySpareCount) {
                // If a counts array exists by now even though the sample went to the spare slot,
                // it is discarded before returning.
                if (actualSamples.getCounts() != null) {
                    actualSamples.discardCounts();
                }
                return;
            } else {
                actualSamples.createCounts();
            }
        }
        // addAndGet keeps concurrent adds to the same bucket atomic.
        actualSamples.getCounts().addAndGet(i, count);
        int nextValue = actualSamples.ranges.bounds.length < 2 ? Integer.MAX_VALUE : actualSamples.ranges.bounds[actualSamples.ranges.bounds.length - 2];
        actualSamples.accumulate(value * 1L * count, (value < nextValue ? value : 0) * 1L * count, count);
    }

    @Override
    public final boolean matchesBuckets(int min, int max, int bucketCount) {
        // Mirrors the factory's view of a layout: bucketCount is bounds length minus 1, min is
        // bounds[1] and max is bounds[bucketCount - 1]. With fewer than two buckets, the expected
        // min and max must both be -1.
        boolean samenessCheck = getBucketCount() == bucketCount &&
                (getBucketCount() < 2 ? -1 : getBucketBound(1)) == min &&
                (getBucketCount() >= 2 ? getBucketBound(getBucketCount() - 1) : -1) == max;
        return samenessCheck;
    }

    /**
     * Returns bit flags. 1 means the checksum no longer matches the bounds. 2 means bounds[0] to
     * bounds[bucketCount - 1] are not strictly increasing. 4 means the snapshot count exceeds its
     * bucket totals by more than 5, and 8 means it falls short by more than 5.
     */
    @Override
    public final int getInconsistencies(HistogramSamples snapshot) {
        int inconsistencies = 0;
        int previousBound = -1;
        for (int i = 0; i < getBucketCount(); ++i) {
            int bound = getBucketBound(i);
            if (previousBound >= bound)
                inconsistencies |= 2;
            previousBound = bound;
        }

        boolean corrupted = recordedSamples.ranges.checksum != recordedSamples.ranges.buildChecksum();
        if (corrupted) {
            inconsistencies |= 1;
        }
        long delta = snapshot.getCount() - snapshot.countSamples();
        // A delta that does not fit in an int is treated as Integer.MAX_VALUE. For example, count
        // 110 against bucket totals of 100 gives delta 10 and sets bit 4.
        int deltaInt = (int) delta;
        if (deltaInt != delta) {
            deltaInt = Integer.MAX_VALUE;
        }
        if (deltaInt > 0) {
            if (deltaInt > 5) {
                inconsistencies |= 4;
            }
        } else if (-deltaInt > 5) {
            inconsistencies |= 8;
        }
        return inconsistencies;
    }

    public final int getBucketCount() {
        return recordedSamples.ranges.bounds.length - 1;
    }

    public final int getBucketBound(int index) {
        return recordedSamples.ranges.bounds[index];
    }

    @Override
    public final HistogramSamples snapshot() {
        // Copies recordedSamples, subtracts exactly that copy from them and adds it to
        // loggedSamples. Samples recorded between the merge and the subtract therefore stay for
        // the next snapshot.
        BucketCounts snapshot = new BucketCounts(recordedSamples.metadata.id, recordedSamples.ranges);
        snapshot.merge(recordedSamples);
        recordedSamples.subtract(snapshot);
        loggedSamples.merge(snapshot);
        return snapshot;
    }

    @Override
    public final long getHash() {
        return recordedSamples.metadata.id;
    }
}
