// Stand-in for an InMobi SDK class (obfuscated ads.controllers.e; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): posted callbacks that do nothing.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;

public class e_2 {
    public static void j(e_2 unit, InMobiAdRequestStatus status) {
    }

    public static void k(e_2 unit, String message) {
    }

    public static void m(e_2 unit, AdMetaInfo info) {
    }

    public static void n(e_2 unit) {
    }

    public static void o(e_2 unit, byte[] response) {
    }

    public static void q(e_2 unit, Map extras) {
    }

    public static void u(e_2 unit) {
    }
}
