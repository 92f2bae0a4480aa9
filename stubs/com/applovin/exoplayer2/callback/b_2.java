// Stand-in for the analytics listener of AppLovin's ExoPlayer copy (obfuscated exoplayer2.a.b; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's).
package com.applovin.exoplayer2.callback;

public interface b_2 {
    /** The time and place of a playback event. */
    class a_2 {
    }
}
