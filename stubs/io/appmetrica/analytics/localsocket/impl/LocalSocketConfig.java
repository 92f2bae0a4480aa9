// Stand-in for the AppMetrica local-socket module's LocalSocketConfig (not in AppMetrica 7.6.0, the newest served): the module's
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
