// Stand-in for the AppMetrica SDK's RtmConfig (the maker's SDK, not taken from a registry): what the RTM service sends reports for:
// the project, its version and the user, each under "value" of its own object (no value: none known).
package com.yandex.metrica;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RtmConfig {
    @NonNull
    final JSONObject json = new JSONObject();

    public RtmConfig(@NonNull String projectName, @Nullable String version, @Nullable String userId) {
        try {
            json.put("projectName", new JSONObject().put("value", projectName))
                    .put("version", new JSONObject().put("value", version))
                    .put("userId", new JSONObject().put("value", userId));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
