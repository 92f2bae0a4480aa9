// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.l.h; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a consumer.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
