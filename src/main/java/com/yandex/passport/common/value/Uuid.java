/*
 * A value type for a UUID string, with equality and hash that follow the wrapped string.
 */
package com.yandex.passport.common.value;

import kotlin.jvm.internal.Intrinsics;

public final class Uuid {
    public final String value;

    public static String toString(String value) {
        return a5.g_2.e("Uuid(value=", value, ')');
    }

    public Uuid(String str) {
        this.value = str;
    }

    public boolean equals(Object obj) {
        return (obj instanceof Uuid) && Intrinsics.areEqual(this.value, ((Uuid) obj).value);
    }

    public int hashCode() {
        // Throws NullPointerException when value is null, although equals handles it.
        return this.value.hashCode();
    }

    public String toString() {
        return toString(this.value);
    }
}
