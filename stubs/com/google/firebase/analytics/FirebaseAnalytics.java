// Stand-in for Firebase's FirebaseAnalytics (firebase-analytics 21.3.0 is served but not used: it brings the measurement service, eleven more packages, which would send the events to Google): writes logged events to the log while
// collection is enabled; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static volatile FirebaseAnalytics instance;

    /** The event recorder; the app calls it as {@code a.zzy(name, params)}, as the SDK's logEvent does. */
    @NonNull
    public final Recorder a = new Recorder();

    private FirebaseAnalytics() {
    }

    @NonNull
    public static FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    /**
     * Held only in memory, unlike Firebase, which persists this setting across app sessions.
     */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
        a.collectionEnabled = enabled;
        Log.i(TAG, "analytics collection " + (enabled ? "enabled" : "disabled"));
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        a.zzy(name, params);
    }

    public static final class Recorder {
        volatile boolean collectionEnabled = true;

        public void zzy(@NonNull String name, @Nullable Bundle params) {
            if (collectionEnabled) {
                Log.i(TAG, "event " + name + " " + params);
            }
        }
    }
}
