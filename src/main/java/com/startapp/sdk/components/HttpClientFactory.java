/*
 * Builds the locator's HttpClient from the application context and a new TrackerStore; JobRunner
 * gets it through the locator's httpClient LazyValue.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.HttpClient;
import com.startapp.ValueFactory;

public final class HttpClientFactory implements ValueFactory {

    @NonNull
    public final Context appContext;

    public HttpClientFactory(@NonNull Context appContext) {
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        return new HttpClient(
            appContext,
            new TrackerStore());
    }
}
