// Stand-in for the AppMetrica egress module's EgressConfigMapper (the maker's SDK, not taken from a registry): maps the "eg" block
// between JSON, stored bytes and EgressConfig.
package io.appmetrica.analytics.egress.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class EgressConfigMapper {
    @NonNull
    EgressConfig fromJson(@NonNull JSONObject startup) {
        JSONObject block = startup.optJSONObject("eg");
        return new EgressConfig(block == null ? "{}" : block.toString());
    }

    @NonNull
    byte[] toBytes(@NonNull EgressConfig config) {
        return config.json.getBytes(StandardCharsets.UTF_8);
    }

    @NonNull
    EgressConfig fromBytes(@Nullable byte[] bytes) {
        return new EgressConfig(bytes == null ? "{}" : new String(bytes, StandardCharsets.UTF_8));
    }
}
