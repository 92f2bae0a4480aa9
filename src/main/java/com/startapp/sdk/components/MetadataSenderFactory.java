/*
 * Builds the MetadataSender from the application context, the locator's sdkPrefs and adRequester,
 * the counter, and a LazyValue around TrackingPrefsFactory. The counter is the same CounterHolder
 * the locator gives SessionTrackerFactory, so both components share one holder.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.LazyValue;
import com.startapp.MetadataSender;
import com.startapp.ValueFactory;

public final class MetadataSenderFactory implements ValueFactory {

    @NonNull
    public final Context appContext;

    @NonNull
    public final ValueFactory counter;

    @NonNull
    public final ComponentLocator locator;

    public MetadataSenderFactory(
        @NonNull Context appContext,
        @NonNull CounterHolder counter,
        @NonNull ComponentLocator locator) {
        this.locator = locator;
        this.appContext = appContext;
        this.counter = counter;
    }

    @NonNull
    @Override
    public final Object call() {
        return new MetadataSender(
            appContext,
            locator.sdkPrefs,
            new LazyValue<>(new TrackingPrefsFactory(this)),
            locator.adRequester,
            counter);
    }
}
