/*
 * Opens a fixed-name private preferences file through the owning AdvertiserPrefsHolder's
 * application context and wraps it in a SharedPrefsStore with no supplier. SdkConfig receives it
 * wrapped in a LazyValue.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.SharedPrefsStore;

public final class AdvertiserPrefsSupplier implements ValueFactory {

    @NonNull
    public final AdvertiserPrefsHolder owner;

    public AdvertiserPrefsSupplier(@NonNull AdvertiserPrefsHolder owner) {
        this.owner = owner;
    }

    @NonNull
    @Override
    public final Object call() {
        return new SharedPrefsStore(
            owner.appContext
                .getSharedPreferences(
                    "StartApp-f401d8c3ad3d3e9b",
                    Context.MODE_PRIVATE),
            null);
    }
}
