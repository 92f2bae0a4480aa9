/*
 * Builds PrefsBackup over a SharedPrefsStore on its own fixed-name private preferences file,
 * opened through the application context each time this factory runs.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.PrefsBackup;
import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.SharedPrefsStore;

public final class PrefsBackupFactory implements ValueFactory {

    @NonNull
    public final Context appContext;

    public PrefsBackupFactory(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        return new PrefsBackup(new SharedPrefsStore(appContext.getSharedPreferences(
            "StartApp-790ba54ab8e69f2f",
            Context.MODE_PRIVATE), null));
    }
}
