// Stand-in for the measurement library's argument check zzh (play-services-measurement 21.3.0 is served and has the same zzbl and zzh.zzh; not used for this one check, as it brings four more measurement packages).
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
