// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.b.g; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): the audio event dispatcher, whose posted events do nothing.
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.e_2;

public class g_2 {
    public static class a_2 {
        public static void b(a_2 dispatcher, String decoderName) {
        }

        public static void f(a_2 dispatcher, e_2 counters) {
        }
    }
}
