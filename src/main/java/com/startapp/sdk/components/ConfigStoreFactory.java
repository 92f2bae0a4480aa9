/*
 * Builds the ConfigCache for ConfigHolder. It combines a SharedPrefsStore over a fixed-name
 * private preferences file, a ConfigSource for the application context, the executor from the
 * owner's provider and a new KeyValuePair.
 */
package com.startapp.sdk.components;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.startapp.ConfigCache;
import com.startapp.ConfigSource;
import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.SharedPrefsStore;

import java.util.concurrent.Executor;

public final class ConfigStoreFactory implements ValueFactory {

    @NonNull
    public final ConfigHolder owner;


    public ConfigStoreFactory(@NonNull ConfigHolder owner) {
        this.owner = owner;
    }

    @NonNull
    @Override
    public final Object call() {

        SharedPreferences sharedPreferences = owner.appContext.getSharedPreferences(
            "StartApp-770c613f81fb5b52",
            Context.MODE_PRIVATE);

        SharedPrefsStore prefsStore = new SharedPrefsStore(sharedPreferences, null);

        ConfigSource configSource = new ConfigSource(owner.appContext);

        // Asks the owner's LazyValue for its executor; in the locator this is the shared io
        // executor, the same one exposed as ioExecutor.
        Executor executor = owner.executorProvider.get();

        KeyValuePair nanoTime = new KeyValuePair();

        return new ConfigCache(prefsStore, configSource, executor, nanoTime);
    }
}
