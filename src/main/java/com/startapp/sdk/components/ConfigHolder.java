/*
 * Builds the NeedDisplayNameVariantsMethod component for the locator's appState slot. It passes
 * the locator's advertisingIds and prefsStore, and a ConfigValueSupplier that reads the locator's
 * configStore on demand. It also passes a LazyValue around ConfigStoreFactory and a new
 * RetryPolicy. The executorProvider is kept only so ConfigStoreFactory can fetch its executor when
 * it runs.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.LazyValue;
import com.startapp.NeedDisplayNameVariantsMethod;
import com.startapp.ValueFactory;

import java.util.concurrent.Executor;

public final class ConfigHolder implements ValueFactory {

    @NonNull
    public final Context appContext;

    @NonNull
    public final LazyValue<Executor> executorProvider;

    @NonNull
    public final ComponentLocator locator;

    public ConfigHolder(
        @NonNull Context appContext,
        @NonNull LazyValue<Executor> executorProvider,
        @NonNull ComponentLocator locator) {
        this.locator = locator;
        this.appContext = appContext;
        this.executorProvider = executorProvider;
    }

    @NonNull
    @Override
    public final Object call() {
        return new NeedDisplayNameVariantsMethod(
            locator.advertisingIds,
            new ConfigValueSupplier(this),
            locator.prefsStore,
            new LazyValue<>(new ConfigStoreFactory(this)),
            new RetryPolicy());
    }
}
