/*
 * Opens a fixed-name private preferences file through the owning SessionTrackerFactory's
 * application context and wraps it in a SharedPrefsStore with no supplier. SessionTracker receives
 * it wrapped in a LazyValue.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.SharedPrefsStore;

public final class AdvertiserPrefsFactory implements ValueFactory {

    @NonNull
    public final SessionTrackerFactory owner;

    public AdvertiserPrefsFactory(@NonNull SessionTrackerFactory owner) {
        this.owner = owner;
    }

    @NonNull
    @Override
    public final Object call() {
        return new SharedPrefsStore(
            owner.appContext.getSharedPreferences(
                "StartApp-6d5362e8ecc8a910",
                Context.MODE_PRIVATE),
            null);
    }
}
