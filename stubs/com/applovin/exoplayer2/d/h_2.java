// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.d.h; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): the DRM session reference.
package com.applovin.exoplayer2.d;

public class h_2 {
    public interface a_2 {
        void release();

        /** The reference that holds nothing: releasing it does nothing. */
        static void a() {
        }
    }
}
