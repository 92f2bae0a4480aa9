// Stand-in for an InMobi SDK class (obfuscated media.k6; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a posted task that does nothing.
package com.inmobi.media;

public class k6_2 {
    public static void a(k6_2 unit, b2_2 event) {
    }
}
