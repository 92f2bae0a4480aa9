// Stand-in for an InMobi SDK class (obfuscated media.bb; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a posted task that does nothing.
package com.inmobi.media;

public class bb_2 {
    public static void c() {
    }
}
