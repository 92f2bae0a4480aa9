// Stand-in for an InMobi SDK class (obfuscated ads.controllers.c; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): posted callbacks that do nothing.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;

public class c_2 {
    public static void A(c_2 unit, AdMetaInfo info) {
    }
}
