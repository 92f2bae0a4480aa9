// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.i.c; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a subtitle decoder.
package com.applovin.exoplayer2.i;

public class c_2 {
    /** Takes back a used output buffer; the stand-in decodes nothing. */
    public static void a(c_2 decoder, k_2 buffer) {
    }
}
