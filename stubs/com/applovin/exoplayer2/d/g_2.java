// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.d.g; the AppLovin SDK is not served by any registry): the DRM session listener.
package com.applovin.exoplayer2.d;

public class g_2 {
    public interface a_2 {
        void hG();

        void hH();

        void hI();
    }
}
