/*
 * Opens a fixed-name private preferences file through the owning AdsLoaderFactory's application
 * context and wraps it in a SharedPrefsStore with no supplier. AdsLoader receives it wrapped in a
 * LazyValue.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.SharedPrefsStore;

public final class ClientPrefsSupplier implements ValueFactory {

    @NonNull
    public final AdsLoaderFactory owner;

    public ClientPrefsSupplier(@NonNull AdsLoaderFactory owner) {
        this.owner = owner;
    }

    @NonNull
    @Override
    public final Object call() {
        return new SharedPrefsStore(
            owner.appContext
                .getSharedPreferences(
                    "StartApp-dfeaf103310003d9",
                    Context.MODE_PRIVATE),
            null);
    }
}
