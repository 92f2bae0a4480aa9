// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.am; the AppLovin SDK is not served by any registry).
package com.applovin.exoplayer2;

public class am {
}
