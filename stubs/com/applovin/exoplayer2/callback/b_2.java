// Stand-in for the analytics listener of AppLovin's ExoPlayer copy (obfuscated exoplayer2.a.b; the AppLovin SDK is not served by any registry).
package com.applovin.exoplayer2.callback;

public interface b_2 {
    /** The time and place of a playback event. */
    class a_2 {
    }
}
