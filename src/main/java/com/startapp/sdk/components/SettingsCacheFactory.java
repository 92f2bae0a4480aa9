/*
 * Builds SettingsCache from the application context and a SharedPrefsStore over a fixed-name
 * private file. It also passes a RemoteMetaSupplier that reads MetaData's config when asked, and a
 * Handler bound to the main looper, so work posted through it runs on the main thread.
 */
package com.startapp.sdk.components;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.startapp.SettingsCache;
import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.SharedPrefsStore;

public final class SettingsCacheFactory implements ValueFactory {

    @NonNull
    public final Context appContext;

    public SettingsCacheFactory(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        return new SettingsCache(
            appContext,
            new SharedPrefsStore(appContext.getSharedPreferences(
                "StartApp-b36110d5cb803404",
                Context.MODE_PRIVATE), null),
            new RemoteMetaSupplier(),
            new Handler(Looper.getMainLooper()));
    }
}
