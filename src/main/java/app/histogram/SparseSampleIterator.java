/*
 * Walks a SparseIntArray in ascending key order, skipping entries whose count is zero. Each
 * remaining key is presented as a bucket one value wide. The constructor and next both end in
 * skipEmpty.
 */
package app.histogram;

import android.util.SparseIntArray;

public final class SparseSampleIterator implements SampleIterator {

    public final SparseIntArray counts;

    public int index;

    public SparseSampleIterator(SparseIntArray counts) {
        this.counts = counts;
        index = 0;
        skipEmpty();
    }

    public final void skipEmpty() {
        if (isDone()) {
            return;
        }
        while (index < counts.size()) {
            if (counts.valueAt(index) != 0) {
                return;
            }
            ++index;
        }
    }

    public final void next() {
        ++index;
        skipEmpty();
    }

    public final int getCount() {
        return counts.valueAt(index);
    }

    public final boolean isDone() {
        return index >= counts.size();
    }

    @Override
    public final int getBucketMin() {
        return counts.keyAt(index);
    }

    @Override
    public final long getBucketMax() {
        // Adding 1L widens first, so key Integer.MAX_VALUE yields 2147483648 rather than wrapping.
        return counts.keyAt(index) + 1L;
    }

    public final boolean isArray() {
        return false;
    }

    public final int getIndex() {
        // Entries have no fixed array position, matching isArray returning false.
        return -1;
    }
}
