/*
 * Builds the UidListMethod component behind the locator's keyValueStore slot. It opens a
 * fixed-name private preferences file through the application context, wraps it in a
 * SharedPrefsStore with no supplier, and hands that store to UidListMethod.
 */
package com.startapp.sdk.components;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.startapp.UidListMethod;
import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.SharedPrefsStore;

public final class KeyValueStoreFactory implements ValueFactory {

    @NonNull
    public final Context appContext;

    public KeyValueStoreFactory(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        SharedPreferences sharedPreferences = appContext.getSharedPreferences(
            "StartApp-54ff24db2aee60b9",
            Context.MODE_PRIVATE);
        return new UidListMethod(new SharedPrefsStore(sharedPreferences, null));
    }
}
