// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.c.i; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a decoder output buffer and its owner.
package com.applovin.exoplayer2.c;

public abstract class i_2 {
    /** Takes a buffer back once it has been used. */
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}
