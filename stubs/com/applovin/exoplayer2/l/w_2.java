// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.l.w; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a handler wrapper.
package com.applovin.exoplayer2.l;

public class w_2 {
    /** Sends a queued message; the stand-in has nothing queued. */
    public static void a(w_2 handler, b_2 message) {
    }

    public static class b_2 {
    }
}
