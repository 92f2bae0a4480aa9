/*
 * Immutable wrapper around one raw string, compared and hashed only by that string.
 */
package com.yandex.passport.api;

public final class AdditionalActionRequest {
    public final String rawValue;

    /**
     * Passes a label, the value and a closing parenthesis to a5.g_2.e; toString returns the
     * result.
     */
    public static String format(String rawValue) {
        return a5.g_2.e("AdditionalActionRequest(rawValue=", rawValue, ')');
    }

    /**
     * Equal only when the other object is an AdditionalActionRequest and z9.k_2.c returns true for
     * the two rawValue fields.
     */
    @Override
    public final boolean equals(Object o) {
        String rawValue = this.rawValue;
        return o instanceof AdditionalActionRequest && z9.k_2.c(rawValue, ((AdditionalActionRequest) o).rawValue);
    }

    public AdditionalActionRequest(String rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final int hashCode() {
        // The hash comes from rawValue alone, the same field equals looks at.
        return rawValue.hashCode();
    }

    @Override
    public final String toString() {
        return format(rawValue);
    }
}
