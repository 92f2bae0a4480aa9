// Stand-in for an InMobi SDK class (obfuscated media.m1; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a posted task that does nothing.
package com.inmobi.media;

public class m1_2 {
    public static void e(m1_2 unit) {
    }
}
