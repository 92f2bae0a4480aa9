// Stand-in for an InMobi SDK class (obfuscated media.s0; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): a posted task that does nothing.
package com.inmobi.media;

import android.app.ApplicationExitInfo;

public class s0_2 {
    public static void a(s0_2 reporter, ApplicationExitInfo exitInfo) {
    }
}
