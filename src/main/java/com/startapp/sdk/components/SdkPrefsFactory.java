/*
 * Opens the private "com.startapp.sdk" preferences file and wraps it in a SharedPrefsStore. The
 * locator exposes it as sdkSharedPrefs, which AdRequester and AdsLoader receive.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.SharedPrefsStore;

public final class SdkPrefsFactory implements ValueFactory {

    @NonNull
    public final Context appContext;
    public SdkPrefsFactory(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        return new SharedPrefsStore(appContext.getSharedPreferences("com.startapp.sdk", Context.MODE_PRIVATE),null);
    }
}
