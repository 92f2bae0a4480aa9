/*
 * Variant of ExponentialHistogram whose factory spaces bucket bounds evenly between min and max;
 * recording and snapshots are inherited unchanged.
 */
package app.histogram;

public final class LinearHistogram extends ExponentialHistogram {

    public LinearHistogram(String name, BucketRanges ranges) {
        super(name, ranges);
    }

    public static final class LinearHistogramFactory extends HistogramFactory {

        public LinearHistogramFactory(String _name, int _min, int _max, int _bucketCount) {
            super(_name, LinearHistogram.class, _min, _max, _bucketCount);
        }

        /**
         * Interpolates linearly and rounds to nearest, giving bounds[1] = min and bounds[last - 1]
         * = max; log_max holds min and log_ratio holds max. For example, min 1, max 7 and
         * bucketCount 5 give 1, 3, 5, 7, then Integer.MAX_VALUE.
         */
        public final BucketRanges computeRanges() {
            BucketRanges ranges = new BucketRanges(bucketCount + 1);
            double log_max = min;
            double log_ratio = max;
            int last = ranges.bounds.length - 1;
            for (int i = 1; i < last; ++i) {
                ranges.bounds[i] = (int) (((i - 1) * log_ratio + (last - 1 - i) * log_max) / (last - 2) + 0.5);
            }
            ranges.bounds[ranges.bounds.length - 1] = Integer.MAX_VALUE;
            ranges.checksum = ranges.buildChecksum();
            return ranges;
        }

        @Override
        public final Histogram createHistogram(BucketRanges ranges) {
            return new LinearHistogram(name, ranges);
        }
    }
}
