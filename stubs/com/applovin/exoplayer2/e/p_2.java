// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.e.p; the AppLovin SDK is not served by any registry): a seek map.
package com.applovin.exoplayer2.e;

public class p_2 {
    /** Maps a time to the position a seek aims for; the stand-in keeps the time as it is. */
    public long an(long timeUs) {
        return timeUs;
    }
}
