package com.yandex.passport.internal.flags;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds the lookup key, the fallback value and the text conversions for one flag.
 * Sealed: the experiments screen has a row kind for each subclass.
 */
public abstract sealed class Flag<T> permits BooleanFlag, EnumFlag, IntFlag, ListFlag, StringFlag {
    public final String key;
    public final T defaultValue;
    // Kind of value: 0 string, 1 boolean, 2 int, 4 enum, 5 list.
    public final int type;

    /**
     * The shown subclasses return the default instead of throwing on unreadable text.
     */
    public abstract T parse(String value);

    public abstract String serialize(T value);

    public Flag(String str, Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this.key = str;
        this.defaultValue = (T) obj;
        this.type = i;
    }
}
