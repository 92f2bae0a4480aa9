/*
 * Wraps the default SharedPreferences that PreferenceManager returns for the application context
 * in a SharedPrefsStore, passing null as the second argument, unlike ExtrasPrefsFactory, which
 * passes a supplier.
 */
package com.startapp.sdk.components;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.SharedPrefsStore;

public final class DefaultPrefsFactory implements ValueFactory {

    @NonNull
    public final Context appContext;
    public DefaultPrefsFactory(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        return new SharedPrefsStore(PreferenceManager.getDefaultSharedPreferences(appContext), null);
    }
}
