// Stand-in for an InMobi SDK class (obfuscated ads.controllers.a$e; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a posted ad-unit task that does nothing.
package com.inmobi.ads.controllers;

import com.inmobi.media.g8_2;

public class a_2$e {
    public static void a(g8_2 request, a_2 unit) {
    }
}
