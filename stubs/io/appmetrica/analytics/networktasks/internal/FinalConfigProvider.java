// Stand-in for the AppMetrica SDK's FinalConfigProvider (the maker's SDK, not taken from a registry): made with a config, which nothing asks for.
package io.appmetrica.analytics.networktasks.internal;

import androidx.annotation.NonNull;

public final class FinalConfigProvider<T> {

    public FinalConfigProvider(@NonNull T config) {
    }
}
