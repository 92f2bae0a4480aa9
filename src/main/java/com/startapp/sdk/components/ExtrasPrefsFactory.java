/*
 * Opens the private "com.startapp.sdk.extras" preferences file and wraps it in a SharedPrefsStore.
 * Unlike the other preference factories here, it passes a second argument: an ExtrasPrefsSupplier
 * holding this factory.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.SharedPrefsStore;

public final class ExtrasPrefsFactory implements ValueFactory {

    @NonNull
    public final Context appContext;
    public ExtrasPrefsFactory(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        return new SharedPrefsStore(
            appContext.getSharedPreferences("com.startapp.sdk.extras", Context.MODE_PRIVATE),
            new ExtrasPrefsSupplier(this));
    }
}
