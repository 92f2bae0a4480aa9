// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.c.i; the AppLovin SDK is not served by any registry): a decoder output buffer and its owner.
package com.applovin.exoplayer2.c;

public abstract class i_2 {
    /** Takes a buffer back once it has been used. */
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
