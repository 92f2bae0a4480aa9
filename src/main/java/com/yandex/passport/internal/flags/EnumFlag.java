/*
 * Enum-valued flag stored as the constant's ordinal in decimal text, with type code 4. serialize
 * writes value.ordinal(), and parse uses the parsed number as an index into the values array.
 */
package com.yandex.passport.internal.flags;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class EnumFlag<T extends Enum<T>> extends Flag<T> {
    /**
     * Lookup table for parse: index i must hold the constant whose ordinal is i, which holds when
     * the array comes from the enum's values().
     */
    public final T[] values;

    public EnumFlag(String str, T t, T[] tArr) {
        super(str, t, 4, (DefaultConstructorMarker) null);
        this.values = tArr;
    }

    @Override
    public T parse(String value) {
        Integer parseIntOrNull = StringsKt.toIntOrNull(value);
        if (parseIntOrNull != null) {
            int intValue = parseIntOrNull;
            // The number must lie in 0..length-1. With three constants, "2" gives values[2], while
            // "3", "-1" or "abc" give the default.
            if (intValue >= 0) {
                T[] tArr = this.values;
                if (intValue < tArr.length) {
                    return tArr[intValue];
                }
            }
            return this.defaultValue;
        }
        return this.defaultValue;
    }

    @Override
    public String serialize(T value) {
        Integer valueOf;
        if (value != null) {
            // Null maps to null; otherwise the third constant, for example, becomes "2".
            valueOf = Integer.valueOf(value.ordinal());
        } else {
            valueOf = null;
        }
        if (valueOf != null) {
            return valueOf.toString();
        }
        return null;
    }
}
