// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.g.e.g; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): the ID3 decoder.
package com.applovin.exoplayer2.g.e;

public class g_2 {
    /** Picks the ID3 frames worth decoding; the stand-in decodes none. */
    public static boolean d(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }

    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
