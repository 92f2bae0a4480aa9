// Stand-in for an InMobi SDK class (obfuscated media.j9; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a posted task that does nothing.
package com.inmobi.media;

public class j9_2 {
    public static void a(z8_2 unit, a9_2 event) {
    }
}
