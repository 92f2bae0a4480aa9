/*
 * Sample set that keeps one count per exact value in a SparseIntArray keyed by that value, with
 * totals in its own new HistogramMetadata.
 */
package app.histogram;

import android.util.SparseIntArray;

public final class SparseHistogramSamples extends HistogramSamples {

    public final SparseIntArray counts;

    public SparseHistogramSamples(long id) {
        super(id, new HistogramMetadata());
        counts = new SparseIntArray();
    }

    @Override
    public final boolean accumulateFrom(SampleIterator it, int op) {
        boolean dataStructureRequired = false;
        while (!it.isDone()) {
            // Only buckets exactly one value wide (max = min + 1) fit. At the first wider bucket,
            // the loop stops and returns false, and buckets applied before it stay applied.
            if (it.getBucketMax() - 1 != it.getBucketMin()) {
                dataStructureRequired = true;
                break;
            }
            int ind = counts.get(it.getBucketMin());
            // op 0 adds the count and any other op subtracts it; a missing key reads as 0.
            counts.put(it.getBucketMin(), ind + (op == 0 ? it.getCount() : -it.getCount()));
            it.next();
        }
        return !dataStructureRequired;
    }

    @Override
    public final int countSamples() {
        int total = 0;
        for (int i = 0; i < counts.size(); ++i) {
            total += counts.valueAt(i);
        }
        return total;
    }

    @Override
    public final SampleIterator iterator() {
        return new SparseSampleIterator(counts);
    }
}
