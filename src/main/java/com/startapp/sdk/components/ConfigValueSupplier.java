/*
 * Reads the current value of the locator's configStore each time call() runs, not once at
 * construction; the result may be null.
 */
package com.startapp.sdk.components;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.startapp.ValueFactory;

public final class ConfigValueSupplier implements ValueFactory {

    @NonNull
    public final ConfigHolder owner;

    public ConfigValueSupplier(@NonNull ConfigHolder owner) {
        this.owner = owner;
    }

    @Nullable
    @Override
    public final Object call() {
        return owner.locator.configStore.get().getValue();
    }
}
