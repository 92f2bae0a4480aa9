// Stand-in for the AppMetrica location module's raw parser of the provider names (the maker's SDK, not taken from a registry): reads
// the two names from the JSON object.
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public final class StateJsonRawParser {
    @NonNull
    public String[] parse(@NonNull JSONObject json) {
        return new String[]{json.optString("primary", null), json.optString("secondary", null)};
    }
}
