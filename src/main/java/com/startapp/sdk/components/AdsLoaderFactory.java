/*
 * Builds the AdsLoader for the locator. It passes the application context, the locator's
 * sdkSharedPrefs, adRequester and sdkPrefs, and a new NetworkStateProbe. It also passes a
 * LazyValue around ClientPrefsSupplier, which opens a private preferences file through this
 * factory's appContext.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.AdsLoader;
import com.startapp.LazyValue;
import com.startapp.ValueFactory;

public final class AdsLoaderFactory implements ValueFactory {

    @NonNull
    public final Context appContext;

    @NonNull
    public final ComponentLocator locator;

    public AdsLoaderFactory(@NonNull Context appContext, @NonNull ComponentLocator locator) {
        this.locator = locator;
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        return new AdsLoader(
            appContext,
            locator.sdkSharedPrefs,
            new LazyValue<>(new ClientPrefsSupplier(this)),
            locator.adRequester,
            locator.sdkPrefs,
            new NetworkStateProbe());
    }
}
