// Stand-in for an InMobi SDK class (obfuscated media.j9; the InMobi SDK is not served by any registry): a posted task that does nothing.
package com.inmobi.media;

public class j9_2 {
    public static void a(z8_2 unit, a9_2 event) {
    }
}
