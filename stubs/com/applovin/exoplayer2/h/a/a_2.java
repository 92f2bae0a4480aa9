// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.h.a.a; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a bundleable value.
package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class a_2 implements g_2 {
    /** Restores the value from a bundle; the stand-in keeps no state, so any bundle gives a fresh value. */
    public static com.applovin.exoplayer2.h.a.a_2 a(Bundle bundle) {
        return new com.applovin.exoplayer2.h.a.a_2();
    }

    public static class a_3 implements g_2 {
        /** Restores the value from a bundle; the stand-in keeps no state, so any bundle gives a fresh value. */
        public static a_3 a(Bundle bundle) {
            return new a_3();
        }
    }
}
