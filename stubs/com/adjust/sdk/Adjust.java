// Stand-in for the Adjust SDK's Adjust (not served by any registry): keeps the config it is started with and writes
// what it is asked to track to the log; nothing is sent.
package com.adjust.sdk;

import android.util.Log;

public final class Adjust {
    private static final String TAG = "Adjust";

    private static volatile AdjustConfig config;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
        Log.i(TAG, "started in " + adjustConfig.environment + " with log level " + adjustConfig.logLevel);
    }

    /** Called by the app's activity lifecycle callbacks when an activity resumes. */
    public static void onResume() {
        Log.i(TAG, "resumed");
    }

    /** Called by the app's activity lifecycle callbacks when an activity pauses. */
    public static void onPause() {
        Log.i(TAG, "paused");
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "track " + event);
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
        Log.i(TAG, "track " + adRevenue);
    }
}
