// Stand-in for the AppMetrica identity-light module's IdentityLightJsonParser (the maker's SDK, not taken from a registry): reads the
// "ilc" block into IdentityLightConfig.
package io.appmetrica.analytics.identitylight.impl;

import androidx.annotation.Nullable;

import io.appmetrica.analytics.coreapi.internal.data.JsonParser;

import org.json.JSONObject;

public final class IdentityLightJsonParser implements JsonParser<IdentityLightConfig> {
    @Override
    public IdentityLightConfig parse(JSONObject input) {
        JSONObject block = input.optJSONObject("ilc");
        if (block == null) {
            block = new JSONObject();
        }
        return new IdentityLightConfig(block.optBoolean("enabled", false), block.optLong("min_interval", 0L));
    }

    @Nullable
    @Override
    public IdentityLightConfig parseOrNull(JSONObject input) {
        return JsonParser.DefaultImpls.parseOrNull(this, input);
    }
}
