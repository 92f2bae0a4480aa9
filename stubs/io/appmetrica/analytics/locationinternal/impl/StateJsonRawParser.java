// Stand-in for the AppMetrica location module's raw parser of the provider names (not in AppMetrica 7.6.0, the newest served): reads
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
