/*
 * Builds the SessionTracker from the application context, the locator's sdkPrefs and adRequester,
 * the counter, a new AdSessionListener, and a LazyValue around AdvertiserPrefsFactory. The counter
 * is the same CounterHolder given to MetadataSenderFactory. AdvertiserPrefsFactory reads
 * appContext back from this factory.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.LazyValue;
import com.startapp.SessionTracker;
import com.startapp.ValueFactory;

public final class SessionTrackerFactory implements ValueFactory {

    @NonNull
    public final Context appContext;

    @NonNull
    public final ValueFactory counter;

    @NonNull
    public final ComponentLocator locator;

    public SessionTrackerFactory(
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
        return new SessionTracker(
            appContext,
            new LazyValue<>(new AdvertiserPrefsFactory(this)),
            locator.sdkPrefs,
            locator.adRequester,
            counter,
            new AdSessionListener());
    }
}
