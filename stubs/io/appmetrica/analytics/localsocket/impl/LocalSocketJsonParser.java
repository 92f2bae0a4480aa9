// Stand-in for the AppMetrica local-socket module's LocalSocketJsonParser (the maker's SDK, not taken from a registry): reads the "s"
// block into LocalSocketConfig.
package io.appmetrica.analytics.localsocket.impl;

import androidx.annotation.Nullable;

import io.appmetrica.analytics.coreapi.internal.data.JsonParser;

import org.json.JSONObject;

public final class LocalSocketJsonParser implements JsonParser<LocalSocketConfig> {
    @Override
    public LocalSocketConfig parse(JSONObject input) {
        JSONObject block = input.optJSONObject("s");
        return new LocalSocketConfig(block == null ? "{}" : block.toString());
    }

    @Nullable
    @Override
    public LocalSocketConfig parseOrNull(JSONObject input) {
        return JsonParser.DefaultImpls.parseOrNull(this, input);
    }
}
