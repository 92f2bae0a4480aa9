// Stand-in for the AppMetrica local-socket module's LocalSocketConfig (the maker's SDK, not taken from a registry): the module's
// remote config block, kept as the JSON text it came in.
package io.appmetrica.analytics.localsocket.impl;

import androidx.annotation.NonNull;

public final class LocalSocketConfig {
    @NonNull
    final String json;

    LocalSocketConfig(@NonNull String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return "LocalSocketConfig" + json;
    }
}
