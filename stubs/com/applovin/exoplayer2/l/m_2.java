// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.l.m; the AppLovin SDK is not served by any registry): a set of flags.
package com.applovin.exoplayer2.l;

public class m_2 {
}
