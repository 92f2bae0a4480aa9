/*
 * Opens a fixed-name private preferences file through the owning ClientPrefsFactory's application
 * context and wraps it in a SharedPrefsStore with no supplier. SessionTimer receives it wrapped in
 * a LazyValue.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.SharedPrefsStore;

public final class ClientInfoPrefsSupplier implements ValueFactory {

    @NonNull
    public final ClientPrefsFactory owner;

    public ClientInfoPrefsSupplier(@NonNull ClientPrefsFactory owner) {
        this.owner = owner;
    }

    @NonNull
    @Override
    public final Object call() {
        return new SharedPrefsStore(
            owner.appContext
                .getSharedPreferences(
                    "StartApp-6cd3cac226013e8e",
                    Context.MODE_PRIVATE),
            null);
    }
}
