// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.j.h; the AppLovin SDK is not served by any registry): an array of track selections.
package com.applovin.exoplayer2.j;

public class h_2 {
}
