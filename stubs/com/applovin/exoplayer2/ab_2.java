// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.ab; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a bundleable value.
package com.applovin.exoplayer2;

import android.os.Bundle;

public class ab_2 implements g_2 {
    /** Restores the value from a bundle; the stand-in keeps no state, so any bundle gives a fresh value. */
    public static ab_2 a(Bundle bundle) {
        return new ab_2();
    }

    public static class e_2 implements g_2 {
        /** Restores the value from a bundle; the stand-in keeps no state, so any bundle gives a fresh value. */
        public static e_2 a(Bundle bundle) {
            return new e_2();
        }
    }
}
