// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.l.h; the AppLovin SDK is not served by any registry): a consumer.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
