// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.m.n; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): the video event dispatcher, whose posted events do nothing.
package com.applovin.exoplayer2.m;

import com.applovin.exoplayer2.c.e_2;

public class n_2 {
    public static class a_2 {
        public static void c(a_2 dispatcher, e_2 counters) {
        }

        public static void g(a_2 dispatcher, e_2 counters) {
        }
    }
}
