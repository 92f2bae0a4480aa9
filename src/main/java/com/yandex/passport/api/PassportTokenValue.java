/*
 * Immutable wrapper around one token string; equality and hash depend only on that string.
 */
package com.yandex.passport.api;

public final class PassportTokenValue {
    public final String value;

    @Override
    public final boolean equals(Object o) {
        String value = this.value;
        return o instanceof PassportTokenValue && z9.k_2.c(value, ((PassportTokenValue) o).value);
    }

    @Override
    public final String toString() {
        // The label says KPassportToken, not the class name.
        return a5.g_2.e("KPassportToken(value=", value, ')');
    }

    public PassportTokenValue(String value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }
}
