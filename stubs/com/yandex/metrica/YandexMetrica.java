// Stand-in for the AppMetrica SDK's YandexMetrica (the maker's SDK, not taken from a registry): writes events, errors and revenue to
// the log.
package com.yandex.metrica;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Each call here only writes to the Android log, unlike the AppMetrica SDK, which records events,
 * errors and revenue and sends them to its service.
 */
public final class YandexMetrica {
    static final String TAG = "AppMetrica";

    private YandexMetrica() {
    }

    public static void enableActivityAutoTracking(@NonNull Application application) {
        Log.i(TAG, "activity auto tracking enabled for " + application.getPackageName());
    }

    public static void reportEvent(@NonNull String eventName) {
        Log.i(TAG, "event " + eventName);
    }

    public static void reportEvent(@NonNull String eventName, @Nullable Map<String, Object> attributes) {
        Log.i(TAG, "event " + eventName + " " + attributes);
    }

    public static void reportEvent(@NonNull String eventName, @Nullable String jsonValue) {
        Log.i(TAG, "event " + eventName + " " + jsonValue);
    }

    public static void reportError(@NonNull String groupIdentifier, @Nullable String message, @Nullable Throwable error) {
        Log.e(TAG, "error " + groupIdentifier + ": " + message, error);
    }

    public static void reportRevenue(@NonNull Revenue revenue) {
        Log.i(TAG, "revenue " + revenue);
    }
}
