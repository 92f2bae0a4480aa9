/*
 * Opens a fixed-name private preferences file through the owning MetadataSenderFactory's
 * application context and wraps it in a SharedPrefsStore with no supplier. MetadataSender receives
 * it wrapped in a LazyValue.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.SharedPrefsStore;

public final class TrackingPrefsFactory implements ValueFactory {

    @NonNull
    public final MetadataSenderFactory owner;

    public TrackingPrefsFactory(@NonNull MetadataSenderFactory owner) {
        this.owner = owner;
    }

    @NonNull
    @Override
    public final Object call() {
        return new SharedPrefsStore(
            owner.appContext
                .getSharedPreferences(
                    "StartApp-c5f5846c2a728b2a",
                    Context.MODE_PRIVATE),
            null);
    }
}
