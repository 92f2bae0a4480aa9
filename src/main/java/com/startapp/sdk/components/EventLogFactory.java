/*
 * Builds the EventLog from the application context, a SharedPrefsStore over its own fixed-name
 * private preferences file, and a new CacheSettingsFactory. The preferences file is opened each
 * time call() runs.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.EventLog;
import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.SharedPrefsStore;

public final class EventLogFactory implements ValueFactory {

    @NonNull
    public final Context appContext;

    public EventLogFactory(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        return new EventLog(
            appContext,
            new SharedPrefsStore(appContext.getSharedPreferences(
                "StartApp-9b9bfdb86df82dad",
                Context.MODE_PRIVATE), null),
            new CacheSettingsFactory());
    }
}
