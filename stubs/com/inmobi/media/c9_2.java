// Stand-in for an InMobi SDK class (obfuscated media.c9; the InMobi SDK is not served by any registry): a posted callback that does nothing.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class c9_2 {
    public static void A(c9_2 unit, AdMetaInfo info) {
    }
}
