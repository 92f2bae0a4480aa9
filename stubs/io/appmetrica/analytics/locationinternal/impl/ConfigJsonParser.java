// Stand-in for the AppMetrica location module's parser of the request settings (the maker's SDK, not taken from a registry): starts
// from the defaults of the message.
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class ConfigJsonParser {
    @NonNull
    public LocationRequestProto parse(@NonNull JSONObject json, @Nullable JSONObject other) {
        return new LocationRequestProto();
    }
}
