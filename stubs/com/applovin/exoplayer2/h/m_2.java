// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.h.m; the AppLovin SDK is not served by any registry): media load data.
package com.applovin.exoplayer2.h;

public class m_2 {
}
