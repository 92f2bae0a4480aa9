// Stand-in for an InMobi SDK class (obfuscated media.h8; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a posted task that does nothing.
package com.inmobi.media;

public class h8_2 {
    public static void a(Object owner, h8_2 task) {
    }
}
