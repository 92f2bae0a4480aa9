// Stand-in for the AppMetrica SDK's RtmErrorEvent (the maker's SDK, not taken from a registry): an RTM error as the RTM service reads
// it: its message, level and additional data.
package com.yandex.metrica;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class RtmErrorEvent {
    @NonNull
    final JSONObject json = new JSONObject();

    /** The level is one of "debug", "info", "warn", "error" and "fatal". */
    public RtmErrorEvent(@NonNull String message, @Nullable String level, @Nullable String additional) {
        try {
            json.put("message", message).put("level", level).put("additional", additional);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
