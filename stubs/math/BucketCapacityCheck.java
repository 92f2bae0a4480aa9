// Stand-in for R8's renamed kotlin.math.MathKt (math.BucketCapacityCheck): each member hands on to the real MathKt function.
package math;

import kotlin.math.MathKt;

public final class BucketCapacityCheck {
    private BucketCapacityCheck() {
    }

    /** roundToLong(Double) */
    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
