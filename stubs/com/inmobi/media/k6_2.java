// Stand-in for an InMobi SDK class (obfuscated media.k6; the InMobi SDK is not served by any registry): a posted task that does nothing.
package com.inmobi.media;

public class k6_2 {
    public static void a(k6_2 unit, b2_2 event) {
    }
}
