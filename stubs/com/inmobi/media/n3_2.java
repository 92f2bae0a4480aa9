// Stand-in for an InMobi SDK class (obfuscated media.n3; the InMobi SDK is not served by any registry): posted tasks that do nothing.
package com.inmobi.media;

public class n3_2 {
    public static void A() {
    }

    public static void E() {
    }
}
