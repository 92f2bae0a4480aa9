// Stand-in for an InMobi SDK class (obfuscated ads.InMobiBanner; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): only the member the code calls.
package com.inmobi.ads;

import kotlin.jvm.functions.Function0;

public class InMobiBanner {
    /** Posted banner task; the stand-in has nothing to run, so the callback is not invoked. */
    public static void a(InMobiBanner banner, Function0 callback) {
    }
}
