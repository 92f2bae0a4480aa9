// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.i.k; the AppLovin SDK is not served by any registry): a subtitle output buffer.
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

public class k_2 extends i_2 {
}
