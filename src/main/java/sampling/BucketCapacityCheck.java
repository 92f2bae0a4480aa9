package sampling;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Class merged by the code shrinker: static helpers of several files. For the histograms, the
 * spare sample of a bucket set: one bucket index (high 16 bits) and its count (low 16 bits) in one
 * atomic int; DISABLED once the bucket array exists.
 */
public final class BucketCapacityCheck {
    public static final int DISABLED = -1;

    private BucketCapacityCheck() {
    }

    public static int bucketOf(int single) {
        return single >>> 16;
    }

    public static int countOf(int single) {
        return single & 0xFFFF;
    }

    /**
     * Adds the count to the spare sample when it is empty or holds the same bucket and the count
     * fits; false means the caller needs the bucket array.
     */
    public static boolean tryAccumulate(AtomicInteger single, int bucket, int count) {
        // A zero count changes nothing, so it succeeds even when the sample is DISABLED.
        if (count == 0) {
            return true;
        }
        // The bucket must fit 16 bits, and a count outside ±0xFFFF cannot be held in the low half.
        if (bucket < 0 || bucket > 0xFFFF || count > 0xFFFF || count < -0xFFFF) {
            return false;
        }
        while (true) {
            int original = single.get();
            if (original == DISABLED) {
                return false;
            }
            int originalCount = countOf(original);
            // A zero count means the sample is empty, and then any bucket may take it.
            if (originalCount != 0 && bucketOf(original) != bucket) {
                return false;
            }
            int newCount = originalCount + count;
            if (newCount < 0 || newCount > 0xFFFF) {
                return false;
            }
            int updated = (bucket << 16) | newCount;
            // Bucket 0xFFFF with count 0xFFFF packs to 0xFFFFFFFF, which is -1 and would read as
            // DISABLED.
            if (updated == DISABLED) {
                return false;
            }
            // Fails when another thread changed the value meanwhile; the loop retries from the
            // fresh value.
            if (single.compareAndSet(original, updated)) {
                return true;
            }
        }
    }

    /** Whether a class of that name can be loaded, e.g. to find out which SDK is present. */
    public static boolean isClassPresent(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
