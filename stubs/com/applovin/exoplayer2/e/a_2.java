// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.e.a; the AppLovin SDK is not served by any registry): the binary search seeker.
package com.applovin.exoplayer2.e;

public class a_2 {
    /** Turns a time into the value the seeker searches for. */
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
