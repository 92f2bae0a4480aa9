// Stand-in for a class of AppLovin's ExoPlayer copy (obfuscated exoplayer2.i.k; the AppLovin SDK is served only at 11.3.1, 11.3.2, 11.5.3 and 13.1.0, whose R8 names differ from the code's): a subtitle output buffer.
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

public class k_2 extends i_2 {
}
