// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.e.l; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a factory of media extractors.
package com.applovin.exoplayer2.e;

public interface l_2 {
    h_2[] createExtractors();

    /** The factory that offers no extractors. */
    static h_2[] b() {
        return new h_2[0];
    }
}
