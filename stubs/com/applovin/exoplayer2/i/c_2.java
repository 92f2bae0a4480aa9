// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.i.c; the AppLovin SDK is not served by any registry): a subtitle decoder.
package com.applovin.exoplayer2.i;

public class c_2 {
    /** Takes back a used output buffer; the stand-in decodes nothing. */
    public static void a(c_2 decoder, k_2 buffer) {
    }
}
