// Stand-in for an InMobi SDK class (obfuscated media.ib; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a posted task that does nothing.
package com.inmobi.media;

public class ib_2 {
    public static void a(ib_2 unit, kb_2 event) {
    }
}
