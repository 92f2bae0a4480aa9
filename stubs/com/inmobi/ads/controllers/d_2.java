// Stand-in for an InMobi SDK class (obfuscated ads.controllers.d; the InMobi SDK is not served by any registry): posted callbacks that do nothing.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class d_2 {
    public static void B(d_2 unit, AdMetaInfo info) {
    }
}
