// Stand-in for an InMobi SDK class (obfuscated media.c9; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a posted callback that does nothing.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class c9_2 {
    public static void A(c9_2 unit, AdMetaInfo info) {
    }
}
