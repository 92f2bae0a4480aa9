/*
 * Builds the SdkConfig component from the locator's advertisingIds, a new MetaDataCallable and the
 * application context. It also passes a LazyValue around AdvertiserPrefsSupplier, which reads
 * appContext back from this holder to open its preferences file.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.LazyValue;
import com.startapp.SdkConfig;
import com.startapp.ValueFactory;

public final class AdvertiserPrefsHolder implements ValueFactory {

    @NonNull
    public final Context appContext;

    @NonNull
    public final ComponentLocator locator;

    public AdvertiserPrefsHolder(@NonNull Context appContext, @NonNull ComponentLocator locator) {
        this.locator = locator;
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        return new SdkConfig(
            locator.advertisingIds,
            new LazyValue<>(new AdvertiserPrefsSupplier(this)),
            new MetaDataCallable(),
            appContext);
    }
}
