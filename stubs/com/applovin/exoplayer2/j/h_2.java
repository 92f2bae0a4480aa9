// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.j.h; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): an array of track selections.
package com.applovin.exoplayer2.j;

public class h_2 {
}
