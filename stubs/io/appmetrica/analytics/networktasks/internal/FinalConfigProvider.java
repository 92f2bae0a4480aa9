// Stand-in for the AppMetrica SDK's FinalConfigProvider (not served by any registry): hands out the config it was made with.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class FinalConfigProvider<T> {
    @NonNull
    private final T config;

    public FinalConfigProvider(@NonNull T config) {
        this.config = config;
    }

    @NonNull
    public T getConfig() {
        return config;
    }
}
