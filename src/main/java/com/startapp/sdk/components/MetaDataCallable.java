/*
 * Supplies the value currently held in MetaData.holder whenever call() is invoked; the result may
 * be null.
 */
package com.startapp.sdk.components;

import androidx.annotation.Nullable;

import com.startapp.BundleConstructor;
import com.startapp.sdk.adsbase.remoteconfig.MetaData;

public final class MetaDataCallable implements BundleConstructor {
    @Override
    @Nullable
    public final Object call() {
        return MetaData.holder.get();
    }
}
