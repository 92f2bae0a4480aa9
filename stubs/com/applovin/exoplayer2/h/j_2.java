// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.h.j; the AppLovin SDK is not served by any registry): load event information.
package com.applovin.exoplayer2.h;

public class j_2 {
}
