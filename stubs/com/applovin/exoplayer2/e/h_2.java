// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.e.h; the AppLovin SDK is not served by any registry): a media extractor.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
