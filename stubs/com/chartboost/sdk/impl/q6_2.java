// Stand-in for Chartboost's start callback dispatcher (obfuscated impl.q6; not served by any registry).
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;

public final class q6_2 {
    /** Reports the end of SDK start-up to the caller. */
    public static void a(StartCallback callback, StartError error) {
        callback.onStartCompleted(error);
    }
}
