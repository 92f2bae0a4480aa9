package io.appmetrica.analytics;

import android.content.Context;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.impl.o0_2;

public final class AppMetricaSystemUtils {

    private AppMetricaSystemUtils() {
    }

    /**
     * Removes the metrica service delay.
     * @param context Context of the application.
     */
    public static void removeMetricaServiceDelay(@NonNull Context context) {
        // Same as passing false for disableBackgroundServiceDelay.
        removeMetricaServiceDelay(context, false);
    }

    /**
     * Sets the metrica service delay.
     * @param context Context of the application.
     * @param delaySeconds Delay time.
     */
    public static void setMetricaServiceDelay(
        @NonNull final Context context,
        final long delaySeconds
    ) {
        // Same as passing false for disableBackgroundServiceDelay.
        setMetricaServiceDelay(context, delaySeconds, false);
    }

    /**
     * Removes the metrica service delay.
     * @param context Context of the application.
     * @param disableBackgroundServiceDelay To disable background service delay.
     */
    public static void removeMetricaServiceDelay(
        @NonNull Context context,
        boolean disableBackgroundServiceDelay
    ) {
        // The application context is passed on rather than the given context, so a short-lived
        // context such as an Activity is not held.
        o0_2
            .a()
            .a(context.getApplicationContext(), disableBackgroundServiceDelay);
    }

    /**
     * Sets the metrica service delay.
     * @param context Context of the application.
     * @param delaySeconds Delay time.
     * @param disableBackgroundServiceDelay To disable background service delay.
     */
    public static void setMetricaServiceDelay(
        @NonNull final Context context,
        final long delaySeconds,
        final boolean disableBackgroundServiceDelay
    ) {
        // delaySeconds is passed on unchanged; this method does not check its range.
        o0_2
            .a()
            .a(context.getApplicationContext(), delaySeconds, disableBackgroundServiceDelay);
    }
}
