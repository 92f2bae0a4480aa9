// Stand-in for Chartboost's rewarded callback dispatcher (obfuscated impl.j6; not served by any registry).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;

public final class j6_2 {
    /** Posted rewarded callbacks; the stand-in has no rewarded event to deliver. */
    public static void a(RewardedCallback callback, Rewarded rewarded) {
    }

    public static void b(RewardedCallback callback, Rewarded rewarded) {
    }
}
