// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.e.e.d; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a media extractor factory.
package com.applovin.exoplayer2.e.e;

import com.applovin.exoplayer2.e.h_2;

public final class d_2 {
    /** The extractors this factory offers; the stand-in plays no media and offers none. */
    public static h_2[] a() {
        return new h_2[0];
    }
}
