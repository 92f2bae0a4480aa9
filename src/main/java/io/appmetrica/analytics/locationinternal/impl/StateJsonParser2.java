/*
 * Parses a JSONObject into SocialProviderNames in two steps: StateJsonRawParser reads the raw
 * form, then SocialProviderNamesConverter builds the model.
 */
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.appmetrica.analytics.coreapi.internal.data.JsonParser;

import org.json.JSONObject;

public final class StateJsonParser2  implements JsonParser<SocialProviderNames> {
    /**
     * Both helpers are created once per parser instance and reused across calls.
     */
    private final StateJsonRawParser rawParser = new StateJsonRawParser();
    private final SocialProviderNamesConverter modelConverter = new SocialProviderNamesConverter();

    @Override
    public SocialProviderNames parse(@NonNull JSONObject json) {
        return modelConverter.toModel(rawParser.parse(json));
    }

    @Nullable
    @Override
    public SocialProviderNames parseOrNull(@NonNull JSONObject json) {
        // Uses the interface's shared parseOrNull logic rather than its own handling.
        return JsonParser.DefaultImpls.parseOrNull(this, json);
    }
}
