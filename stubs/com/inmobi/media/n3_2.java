// Stand-in for an InMobi SDK class (obfuscated media.n3; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): posted tasks that do nothing.
package com.inmobi.media;

public class n3_2 {
    public static void A() {
    }

    public static void E() {
    }
}
