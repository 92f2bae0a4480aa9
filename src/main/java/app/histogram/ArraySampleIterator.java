/*
 * Walks a per-bucket count array and stops only at buckets whose count is nonzero, taking each
 * bucket's lower and upper bound from the paired BucketRanges at the same index. The constructor
 * and next both end in skipEmpty, so the iterator always rests on a nonempty bucket or is already
 * done.
 */
package app.histogram;

import java.util.concurrent.atomic.AtomicIntegerArray;

public final class ArraySampleIterator implements SampleIterator {
    public final AtomicIntegerArray counts;
    public final BucketRanges ranges;
    /**
     * Position in counts, and also the bucket number used to index ranges.bounds.
     */
    public int index;

    public ArraySampleIterator(AtomicIntegerArray _counts, BucketRanges _ranges) {
        counts = _counts;
        ranges = _ranges;
        skipEmpty();
    }

    public final void skipEmpty() {
        if (isDone()) {
            return;
        }
        while (index < counts.length()) {
            if (counts.get(index) != 0) {
                return;
            }
            ++index;
        }
    }

    @Override
    public final void next() {
        ++index;
        skipEmpty();
    }

    @Override
    public final int getCount() {
        return counts.get(index);
    }

    @Override
    public final boolean isDone() {
        return index >= counts.length();
    }

    @Override
    public final int getBucketMin() {
        // Bucket i spans bounds[i] up to bounds[i + 1], so bounds has one more entry than counts.
        // Call only while isDone is false.
        return ranges.bounds[index];
    }

    @Override
    public final long getBucketMax() {
        return ranges.bounds[index + 1];
    }

    @Override
    public final boolean isArray() {
        return true;
    }

    @Override
    public final int getIndex() {
        return index;
    }
}
