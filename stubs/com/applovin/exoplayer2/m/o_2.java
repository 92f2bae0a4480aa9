// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.m.o; the AppLovin SDK is not served by any registry): a bundleable value.
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public class o_2 implements g_2 {
    /** Restores the value from a bundle; the stand-in keeps no state, so any bundle gives a fresh value. */
    public static o_2 a(Bundle bundle) {
        return new o_2();
    }
}
