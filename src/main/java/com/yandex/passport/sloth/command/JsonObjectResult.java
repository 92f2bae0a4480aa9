/*
 * Command result that wraps an org.json JSONObject. toJsonString returns the object's current
 * text, so changes made to the object after construction show up in later calls.
 */
package com.yandex.passport.sloth.command;

import org.json.JSONObject;

import z9.Intrinsics;

public final class JsonObjectResult implements CommandResult {
    public final JSONObject data;

    public JsonObjectResult(JSONObject data) {
        this.data = data;
    }

    @Override
    public final String toJsonString() {
        String string = this.data.toString();
        Intrinsics.g(string, "data.toString()");
        return string;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JsonObjectResult)) {
            return false;
        }
        return Intrinsics.c(this.data, ((JsonObjectResult) obj).data);
    }

    /**
     * Hash and equality both defer to the wrapped JSONObject, so they follow whatever equality
     * that class defines.
     */
    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("JSONObjectResult(data=");
        sb2.append(this.data);
        sb2.append(')');
        return sb2.toString();
    }
}
