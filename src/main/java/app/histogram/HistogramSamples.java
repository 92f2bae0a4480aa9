/*
 * Base for bucketed sample sets; it keeps the totals in a HistogramMetadata and leaves bucket
 * storage to subclasses. merge and subtract first adjust sum, sum of bounds and count. They then
 * hand the other set's iterator to accumulateFrom, with op 0 to add or op 1 to subtract.
 */
package app.histogram;

public abstract class HistogramSamples {

    public final HistogramMetadata metadata;

    public HistogramSamples(long id, HistogramMetadata _metadata) {
        metadata = _metadata;
        // The id is written only while it is still 0, so metadata passed in with an id keeps it.
        if (metadata.id == 0L) {
            metadata.id = id;
        }
    }

    public final void merge(HistogramSamples other) {
        accumulate(other.getSum(), other.getSumOfBounds(), other.getCount());
        SampleIterator it = other.iterator();
        int op = 0;
        this.accumulateFrom(it, op);
    }

    public final void accumulate(long boundedSum, long unboundedSum, int count) {
        metadata.sum.getAndAdd(boundedSum);
        metadata.sumOfBounds.getAndAdd(unboundedSum);
        metadata.count.getAndAdd(count);
    }

    public final void subtract(HistogramSamples other) {
        // Negated totals, so the metadata tracks what was added minus what was taken out.
        accumulate(-other.getSum(), -other.getSumOfBounds(), -other.getCount());

        SampleIterator it = other.iterator();
        int op = 1;
        accumulateFrom(it, op);
    }

    public final int getCount() {
        return metadata.count.get();
    }

    public final long getSum() {
        return metadata.sum.get();
    }

    public final long getSumOfBounds() {
        return metadata.sumOfBounds.get();
    }

    public abstract int countSamples();

    public abstract boolean accumulateFrom(SampleIterator it, int op);

    public abstract SampleIterator iterator();


}
