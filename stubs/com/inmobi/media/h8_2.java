// Stand-in for an InMobi SDK class (obfuscated media.h8; the InMobi SDK is not served by any registry): a posted task that does nothing.
package com.inmobi.media;

public class h8_2 {
    public static void a(Object owner, h8_2 task) {
    }
}
