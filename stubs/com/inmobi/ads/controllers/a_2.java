// Stand-in for an InMobi SDK class (obfuscated ads.controllers.a; the only InMobi SDK served, 7.2.7, is older and has no com.inmobi.media): an ad unit whose posted tasks do nothing.
package com.inmobi.ads.controllers;

import com.inmobi.media.cb_2;
import com.inmobi.media.kc_2;
import java.lang.ref.WeakReference;

public class a_2 {
    /** Posted ad-unit tasks; the stand-in loads no ads, so they have nothing to do. */
    public static void a(a_2 unit, kc_2 response) {
    }

    public static void b(a_2 unit, cb_2 container) {
    }

    public static final class k {
        public static void b(a_2 unit, WeakReference reference) {
        }
    }
}
