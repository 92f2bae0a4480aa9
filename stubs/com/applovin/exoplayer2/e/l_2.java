// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.e.l; the AppLovin SDK is not served by any registry): a factory of media extractors.
package com.applovin.exoplayer2.e;

public interface l_2 {
    h_2[] createExtractors();

    /** The factory that offers no extractors. */
    static h_2[] b() {
        return new h_2[0];
    }
}
