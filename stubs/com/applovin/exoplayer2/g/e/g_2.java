// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.g.e.g; the AppLovin SDK is not served by any registry): the ID3 decoder.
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
