/*
 * A value type for a device identifier string, with equality and hash that follow the string.
 */
package com.yandex.passport.common.value;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceId {
    public final String value;

    public static String toString(String value) {
        return a5.g_2.e("DeviceId(value=", value, ')');
    }

    public DeviceId(String str) {
        this.value = str;
    }

    public boolean equals(Object obj) {
        return (obj instanceof DeviceId) && Intrinsics.areEqual(this.value, ((DeviceId) obj).value);
    }

    public int hashCode() {
        // Throws NullPointerException when value is null, although equals accepts a null value.
        return this.value.hashCode();
    }

    public String toString() {
        return toString(this.value);
    }
}
