// Stand-in for the AppMetrica SDK's MviEventsReporter (the maker's SDK, not taken from a registry): writes each screen event to the log.
package com.yandex.metrica;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each callback here only logs the screen name and event and works out nothing from them, unlike
 * the AppMetrica SDK, which turns these calls into screen metrics.
 */
public class MviEventsReporter {
    private static final String TAG = "AppMetrica-MVI";

    public void onCreate(@NonNull MviScreen screen, @Nullable Bundle savedState, @NonNull MviTimestamp timestamp,
                         @Nullable MviMetricsReporter.StartupType startupType) {
        Log.i(TAG, "onCreate " + screen.getName() + " at " + timestamp + ", startup " + startupType);
    }

    public void onStart(@NonNull MviScreen screen, @NonNull MviTimestamp timestamp) {
        Log.i(TAG, "onStart " + screen.getName() + " at " + timestamp);
    }

    public void onFirstFrameDrawn(@NonNull MviScreen screen, @NonNull MviTimestamp timestamp) {
        Log.i(TAG, "onFirstFrameDrawn " + screen.getName() + " at " + timestamp);
    }

    public void onFullyDrawn(@NonNull MviScreen screen, @NonNull MviTimestamp timestamp) {
        Log.i(TAG, "onFullyDrawn " + screen.getName() + " at " + timestamp);
    }

    public void onKeyEvent(@NonNull MviScreen screen, @NonNull KeyEvent event) {
        Log.i(TAG, "onKeyEvent " + screen.getName() + ": " + event.getKeyCode());
    }

    public void onTouchEvent(@NonNull MviScreen screen, @NonNull MotionEvent event) {
        Log.i(TAG, "onTouchEvent " + screen.getName() + ": " + event.getActionMasked());
    }

    public void onStop(@NonNull MviScreen screen) {
        Log.i(TAG, "onStop " + screen.getName());
    }

    public void onDestroy(@NonNull MviScreen screen) {
        Log.i(TAG, "onDestroy " + screen.getName());
    }
}
