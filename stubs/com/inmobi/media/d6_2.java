// Stand-in for an InMobi SDK class (obfuscated media.d6; the InMobi SDK is not served by any registry): a posted task that does nothing.
package com.inmobi.media;

public class d6_2 {
    public static void b(d6_2 tracker, String url, String event) {
    }
}
