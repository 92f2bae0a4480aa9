// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.d.h; the AppLovin SDK is not served by any registry): the DRM session reference.
package com.applovin.exoplayer2.d;

public class h_2 {
    public interface a_2 {
        void release();

        /** The reference that holds nothing: releasing it does nothing. */
        static void a() {
        }
    }
}
