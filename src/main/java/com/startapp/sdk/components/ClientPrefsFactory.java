/*
 * Builds the SessionTimer for the locator's sessionTimer slot. It passes the application context,
 * the locator's adRequester and sdkPrefs, a new TimerFactory, and a LazyValue around
 * ClientInfoPrefsSupplier. That supplier reads appContext back from this factory.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.LazyValue;
import com.startapp.SessionTimer;
import com.startapp.ValueFactory;

public final class ClientPrefsFactory implements ValueFactory {

    @NonNull
    public final Context appContext;

    @NonNull
    public final ComponentLocator locator;

    public ClientPrefsFactory(@NonNull Context appContext, @NonNull ComponentLocator locator) {
        this.locator = locator;
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        return new SessionTimer(
            appContext,
            new LazyValue<>(new ClientInfoPrefsSupplier(this)),
            locator.adRequester,
            locator.sdkPrefs,
            new TimerFactory());
    }
}
