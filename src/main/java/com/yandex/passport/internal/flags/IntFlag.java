package com.yandex.passport.internal.flags;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A whole-number flag, stored as its decimal text (type code 2). Open: the push subscription
 * interval (FlagSetting) is one with a fixed key.
 */
public non-sealed class IntFlag extends Flag<Integer> {
    public IntFlag(String str, int i) {
        super(str, Integer.valueOf(i), 2, (DefaultConstructorMarker) null);
    }

    @Override
    public Integer parse(String value) {
        // Unreadable text gives the default, as the other flags do.
        if (value == null) {
            return this.defaultValue;
        }
        try {
            // Surrounding whitespace is trimmed. Text out of int range, such as "3000000000",
            // throws and gives the default.
            return Integer.valueOf(Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            return this.defaultValue;
        }
    }

    @Override
    public String serialize(Integer value) {
        // Null stays null rather than becoming the text "null".
        return value == null ? null : value.toString();
    }
}
