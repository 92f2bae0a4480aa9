// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.c.e; the AppLovin SDK is not served by any registry): decoder counters.
package com.applovin.exoplayer2.c;

public class e_2 {
}
