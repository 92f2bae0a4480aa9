/*
 * Runs a dismiss callback on the main thread a fixed time after the activity was first created. It
 * registers itself as a lifecycle observer, posts the callback on resume with whatever time
 * remains, and cancels it on pause. The creation time goes into the instance state bundle, so a
 * recreated activity keeps counting from the first start.
 */
package com.yandex.passport.internal.ui.autologin;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class DismissHelper implements LifecycleObserver {

    public static final long DEFAULT_DURATION = 5000;
    private static final String KEY_CREATE_TIME = "create_time";

    private final Handler handler;
    private final Runnable dismissRunnable;

    private final long duration;
    private long createTime;

    private final kotlin.jvm.functions.Function0 onDismiss;

    public DismissHelper(
            @NonNull AppCompatActivity activity,
            @Nullable Bundle savedInstanceState,
            @NonNull kotlin.jvm.functions.Function0 onDismiss,
            long duration
    ) {
        this.handler = new Handler(Looper.getMainLooper());
        // The runnable reads onDismiss only when it runs, so building it before that field is
        // assigned is harmless.
        this.dismissRunnable = new Runnable() {
            @Override
            public void run() {
                DismissHelper.this.onDismiss.invoke();
            }
        };
        this.onDismiss = onDismiss;
        this.duration = duration;

        if (savedInstanceState == null) {
            createTime = SystemClock.elapsedRealtime();
        } else {
            createTime = savedInstanceState.getLong(KEY_CREATE_TIME, SystemClock.elapsedRealtime());
        }

        activity.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        long elapsed = SystemClock.elapsedRealtime() - createTime;
        // With duration 5000 and 3000 ms already elapsed, the callback is posted 2000 ms out; once
        // more than duration has passed, the delay is negative and it runs without waiting.
        long delay = duration - elapsed;
        handler.postDelayed(dismissRunnable, delay);
    }

    public void restart() {
        createTime = SystemClock.elapsedRealtime();
        // Removing the pending callback before reposting leaves a single dismissal queued, timed
        // from this restart.
        handler.removeCallbacks(dismissRunnable);
        handler.postDelayed(dismissRunnable, duration);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        handler.removeCallbacks(dismissRunnable);
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putLong(KEY_CREATE_TIME, createTime);
    }
}
