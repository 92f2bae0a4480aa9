/*
 * Chooses the config source behind the locator's configStore. It asks the metadata provider once.
 * When that yields WvfMetadata whose value WvfValidator accepts, it builds a WvfSource. Otherwise
 * it builds a FallbackSource on the locator's worker executor and appPrefs, with a lazily made
 * client config.
 */
package com.startapp.sdk.components;

import android.content.Context;

import androidx.annotation.NonNull;

import com.startapp.FallbackSource;
import com.startapp.LazyValue;
import com.startapp.ValueFactory;
import com.startapp.WvfSource;
import com.startapp.WvfValidator;
import com.startapp.sdk.adsbase.remoteconfig.WvfMetadata;

public final class WvfOrFallbackFactory implements ValueFactory {

    @NonNull
    public final Context appContext;

    @NonNull
    public final ValueFactory metadataProvider;

    @NonNull
    public final ComponentLocator locator;

    public WvfOrFallbackFactory(
        @NonNull Context appContext,
        @NonNull WvfMetadataProvider metadataProvider,
        @NonNull ComponentLocator locator) {
        this.locator = locator;
        this.metadataProvider = metadataProvider;
        this.appContext = appContext;
    }

    @NonNull
    @Override
    public final Object call() {
        // Calls the provider directly rather than through a LazyValue and casts the result; a null
        // result is allowed and leads to the fallback.
        WvfMetadata wvfMetadata = (WvfMetadata) metadataProvider.call();
        boolean hasWvf = wvfMetadata != null && WvfValidator.isValid(wvfMetadata.getValue());
        // Both sources keep the same provider, so each can ask it again later rather than relying
        // only on the reading taken here.
        return hasWvf ?
            new WvfSource(appContext, metadataProvider) :
            new FallbackSource(
                appContext,
                locator.workerExecutor,
                locator.appPrefs,
                new LazyValue<>(new ClientConfigSupplier()),
                metadataProvider);
    }
}
