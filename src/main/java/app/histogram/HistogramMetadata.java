/*
 * Running totals for one sample set: an id that HistogramSamples sets once, plus atomic sum, sum
 * of bounds, sample count and a spare-slot counter.
 */
package app.histogram;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class HistogramMetadata {

    public long id;

    public final AtomicLong sum;

    public final AtomicLong sumOfBounds;

    public final AtomicInteger count;

    public final AtomicInteger spareCount;

    public HistogramMetadata() {
        sum = new AtomicLong(0);
        sumOfBounds = new AtomicLong(0);
        count = new AtomicInteger(0);
        spareCount = new AtomicInteger(0);
    }
}
