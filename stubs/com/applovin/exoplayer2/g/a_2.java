// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.g.a; the AppLovin SDK is not served by any registry): media metadata.
package com.applovin.exoplayer2.g;

public class a_2 {
}
