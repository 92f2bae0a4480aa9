// Stand-in for an InMobi SDK class (obfuscated media.bb; the InMobi SDK is not served by any registry): a posted task that does nothing.
package com.inmobi.media;

public class bb_2 {
    public static void c() {
    }
}
