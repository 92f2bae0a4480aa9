/*
 * Builds a LocationEnvelopeProto from a JSON object. Its "preconditions" object becomes the state
 * part, and its "config" object, together with the second JSON argument, becomes the location
 * request part. A missing or non-object key yields an empty default message, so neither field of
 * the result is null.
 */
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class ConfigParser {

    private final StateJsonParser preconditionsParser = new StateJsonParser();
    private final ConfigJsonParser configParser = new ConfigJsonParser();

    @NonNull
    public LocationEnvelopeProto parse(@NonNull JSONObject json, @Nullable JSONObject other) {
        LocationEnvelopeProto proto = new LocationEnvelopeProto();
        JSONObject optJSONObject = json.optJSONObject("preconditions");
        proto.info = optJSONObject != null ? preconditionsParser.parse(optJSONObject) : new StatesProto();
        JSONObject optJSONObject2 = json.optJSONObject("config");
        proto.location = optJSONObject2 != null ? configParser.parse(optJSONObject2, other) : new LocationRequestProto();
        return proto;
    }
}
