// Stand-in for an InMobi SDK class (obfuscated ads.InMobiBanner; the InMobi SDK is not served by any registry): only the member the code calls.
package com.inmobi.ads;

import kotlin.jvm.functions.Function0;

public class InMobiBanner {
    /** Posted banner task; the stand-in has nothing to run, so the callback is not invoked. */
    public static void a(InMobiBanner banner, Function0 callback) {
    }
}
