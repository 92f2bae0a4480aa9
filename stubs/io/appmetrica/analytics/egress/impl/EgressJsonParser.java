// Stand-in for the AppMetrica egress module's EgressJsonParser (the maker's SDK, not taken from a registry): reads the "eg" block
// through the shared mapper.
package io.appmetrica.analytics.egress.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.appmetrica.analytics.coreapi.internal.data.JsonParser;

import org.json.JSONObject;

public final class EgressJsonParser implements JsonParser<EgressConfig> {
    @NonNull
    private final EgressConfigMapper mapper;

    public EgressJsonParser(@NonNull EgressConfigMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public EgressConfig parse(JSONObject input) {
        return mapper.fromJson(input);
    }

    @Nullable
    @Override
    public EgressConfig parseOrNull(JSONObject input) {
        return JsonParser.DefaultImpls.parseOrNull(this, input);
    }
}
