// Stand-in for the AppMetrica egress module's EgressConfig (the maker's SDK, not taken from a registry): the module's remote config
// block, kept as the JSON text it came in.
package io.appmetrica.analytics.egress.impl;

import androidx.annotation.NonNull;

public final class EgressConfig {
    @NonNull
    final String json;

    EgressConfig(@NonNull String json) {
        this.json = json;
    }

    @Override
    public String toString() {
        return "EgressConfig" + json;
    }
}
