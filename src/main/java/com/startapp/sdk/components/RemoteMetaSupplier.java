/*
 * Returns MetaData.INSTANCE's current config on every call; the result may be null. SettingsCache
 * receives this supplier instead of a fixed value.
 */
package com.startapp.sdk.components;

import androidx.annotation.Nullable;

import com.startapp.ValueFactory;
import com.startapp.sdk.adsbase.remoteconfig.MetaData;

public final class RemoteMetaSupplier implements ValueFactory {

    @Nullable
    @Override
    public final Object call() {
        return MetaData.INSTANCE.getConfig();
    }
}
