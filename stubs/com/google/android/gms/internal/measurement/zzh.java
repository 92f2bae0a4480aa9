// Stand-in for the measurement library's argument check zzh (play-services-measurement is not served here).
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    /** Throws unless the operation got exactly the expected number of arguments. */
    public static void zzh(String operation, int expected, List<?> arguments) {
        if (arguments.size() != expected) {
            throw new IllegalArgumentException(operation + " operation requires " + expected
                    + " parameters found " + arguments.size());
        }
    }
}
