// Stand-in for an InMobi SDK class (obfuscated media.h6; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a posted task that does nothing.
package com.inmobi.media;

public class h6_2 {
    public static void a(h6_2 unit, f9_2 event) {
    }
}
