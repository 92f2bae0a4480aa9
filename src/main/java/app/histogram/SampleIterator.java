/*
 * Cursor over buckets, giving each bucket's count, bounds and array position.
 */
package app.histogram;

public interface SampleIterator {

    void next();

    boolean isDone();

    int getCount();

    int getBucketMin();

    long getBucketMax();

    boolean isArray();

    int getIndex();

}
