/*
 * Command result that wraps a map of values, which toJsonString renders as a JSON object.
 */
package com.yandex.passport.sloth.command;

import java.util.Map;

import org.json.JSONObject;

import z9.Intrinsics;

public final class MapResult implements CommandResult {
    public final Map<String, Object> data;

    /**
     * The map is stored as given, its value type widened by an unchecked cast, so later changes to
     * that map reach the JSON text.
     */
    public MapResult(Map<String, ? extends Object> map) {
        this.data = (Map<String, Object>) map;
    }

    @Override
    public final String toJsonString() {
        // A new JSONObject is built from the map on every call, so the text reflects the map's
        // contents at call time.
        String string = new JSONObject(this.data).toString();
        Intrinsics.g(string, "JSONObject(data).toString()");
        return string;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapResult)) {
            return false;
        }
        return Intrinsics.c(this.data, ((MapResult) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("MapResult(data=");
        return androidx.appcompat.widget.b_2.i(sb2, this.data, ')');
    }
}
