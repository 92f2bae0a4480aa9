package app.histogram;

import java.util.concurrent.atomic.AtomicIntegerArray;

import sampling.BucketCapacityCheck;

/**
 * Samples of a bucketed histogram. Until a second bucket is hit, samples are kept in the spare
 * count of the metadata (one bucket and its count); then the bucket array is made and the spare
 * sample moved into it.
 */
public final class BucketCounts extends HistogramSamples {
    public final BucketRanges ranges;
    /**
     * Volatile so that readers outside the lock see the array once createCounts has published it;
     * null while only the spare count is in use.
     */
    private volatile AtomicIntegerArray counts;

    public BucketCounts(long id, BucketRanges ranges) {
        super(id, new HistogramMetadata());
        this.ranges = ranges;
    }

    public AtomicIntegerArray getCounts() {
        return counts;
    }

    /** Index of the bucket whose range holds the value: the last bound not above it. */
    public int indexFor(int value) {
        // Needs at least two bounds; a value below bounds[0] lands in bucket 0. Example: bounds
        // {0,1,5,10,MAX}, value 7 gives low 2 (5 ≤ 7 < 10).
        int[] bounds = ranges.bounds;
        int low = 0;
        int high = bounds.length - 1;
        // bounds[high] is Integer.MAX_VALUE, an exclusive upper end.
        while (high - low > 1) {
            // The unsigned shift keeps the midpoint correct even if low + high overflows.
            int mid = (low + high) >>> 1;
            if (bounds[mid] <= value) {
                low = mid;
            } else {
                high = mid;
            }
        }
        return low;
    }

    /** Makes the bucket array and moves the spare sample into it. */
    public synchronized void createCounts() {
        if (counts == null) {
            // One bucket per adjacent pair of bounds, hence one slot fewer than bounds.
            counts = new AtomicIntegerArray(ranges.bounds.length - 1);
        }
        // Runs even when the array already existed; a disabled spare count then returns at once.
        discardCounts();
    }

    /**
     * Moves the spare sample into the bucket array and disables the spare count, so later samples
     * go to the array only.
     */
    public void discardCounts() {
        // getAndSet moves the spare sample at most once, even when callers race.
        int single = metadata.spareCount.getAndSet(BucketCapacityCheck.DISABLED);
        if (single == BucketCapacityCheck.DISABLED) {
            return;
        }
        int count = BucketCapacityCheck.countOf(single);
        if (count != 0) {
            counts.addAndGet(BucketCapacityCheck.bucketOf(single), count);
        }
    }

    @Override
    public int countSamples() {
        AtomicIntegerArray array = counts;
        int total = 0;
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                total += array.get(i);
            }
        }
        int single = metadata.spareCount.get();
        if (single != BucketCapacityCheck.DISABLED) {
            total += BucketCapacityCheck.countOf(single);
        }
        return total;
    }

    /**
     * Adds (op 0) or subtracts (op 1) the iterator's buckets; false when a bucket does not match
     * these ranges.
     */
    @Override
    public boolean accumulateFrom(SampleIterator it, int op) {
        while (!it.isDone()) {
            int min = it.getBucketMin();
            long max = it.getBucketMax();
            int index = indexFor(min);
            // On a mismatch, the buckets before it have already been applied.
            if (ranges.bounds[index] != min || ranges.bounds[index + 1] != max) {
                return false;
            }
            // Subtraction adds the negated count.
            int count = op == 0 ? it.getCount() : -it.getCount();
            if (counts == null) {
                // The spare count is tried first; when it cannot take this bucket, the array is
                // made.
                if (BucketCapacityCheck.tryAccumulate(metadata.spareCount, index, count)) {
                    // Another thread may have made the array meanwhile; moving the spare then
                    // keeps the sample from being stranded.
                    if (counts != null) {
                        discardCounts();
                    }
                    it.next();
                    continue;
                }
                createCounts();
            }
            // Read again here because createCounts may have just set it.
            counts.addAndGet(index, count);
            it.next();
        }
        return true;
    }

    @Override
    public SampleIterator iterator() {
        AtomicIntegerArray array = counts;
        if (array == null) {
            // Only the spare sample, if any: an array holding just that bucket.
            array = new AtomicIntegerArray(ranges.bounds.length - 1);
            int single = metadata.spareCount.get();
            if (single != BucketCapacityCheck.DISABLED && BucketCapacityCheck.countOf(single) != 0) {
                array.set(BucketCapacityCheck.bucketOf(single), BucketCapacityCheck.countOf(single));
            }
        }
        return new ArraySampleIterator(array, ranges);
    }
}
