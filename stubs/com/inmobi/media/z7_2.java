// Stand-in for an InMobi SDK class (obfuscated media.z7; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a posted task that does nothing.
package com.inmobi.media;

public class z7_2 {
    public static void a(z7_2 unit, qd_2 event) {
    }
}
