// Stand-in for an InMobi SDK class (obfuscated media.m1; the InMobi SDK is not served by any registry): a posted task that does nothing.
package com.inmobi.media;

public class m1_2 {
    public static void e(m1_2 unit) {
    }
}
