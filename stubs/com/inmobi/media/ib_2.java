// Stand-in for an InMobi SDK class (obfuscated media.ib; the InMobi SDK is not served by any registry): a posted task that does nothing.
package com.inmobi.media;

public class ib_2 {
    public static void a(ib_2 unit, kb_2 event) {
    }
}
