// Stand-in for a myTarget SDK class (obfuscated z; the myTarget SDK is not served by any registry).
package com.my.target;

import com.google.android.gms.appset.AppSetIdInfo;

public class z_2 {
    /** Hands an app set id on; the stand-in collects no ids. */
    public static void b(z_2 collector, int kind, s7_2 params, String key, AppSetIdInfo info) {
    }
}
