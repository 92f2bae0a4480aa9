/*
 * Builds the AdvertisingIdResolver behind the locator's advertisingIds slot from the application
 * context, a thread factory whose threads are named from "air", and a new Ticker.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.NamedThreadFactory;
import com.startapp.ValueFactory;
import com.startapp.sdk.common.advertisingid.AdvertisingIdResolver;

public final class AdvertisingIdFactory implements ValueFactory {

    @NonNull
    public final Context appContext;

    public AdvertisingIdFactory(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        return new AdvertisingIdResolver(appContext, new NamedThreadFactory("air"), new Ticker());
    }
}
