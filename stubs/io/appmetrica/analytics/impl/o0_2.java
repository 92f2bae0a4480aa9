// Stand-in for the AppMetrica SDK's internal facade o0_2 (the maker's SDK, not taken from a registry): logs the metrica service
// delay settings it is given.
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

public final class o0_2 {
    private static final o0_2 INSTANCE = new o0_2();

    private o0_2() {
    }

    @NonNull
    public static o0_2 a() {
        return INSTANCE;
    }

    /** Removes the service delay. */
    public void a(@NonNull Context context, boolean disableBackgroundServiceDelay) {
        a(context, 0L, disableBackgroundServiceDelay);
    }

    /** Sets the service delay. */
    public void a(@NonNull Context context, long delaySeconds, boolean disableBackgroundServiceDelay) {
        Log.i("AppMetrica", "service delay " + delaySeconds + " s, background delay disabled: "
                + disableBackgroundServiceDelay);
    }
}
