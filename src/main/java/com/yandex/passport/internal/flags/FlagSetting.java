/*
 * Integer flag under the fixed key max_push_subscription_interval. parse reads decimal text, so
 * "30" gives 30, while "abc" or "" gives the default passed to the constructor. serialize writes
 * the number back as text, and null stays null.
 */
package com.yandex.passport.internal.flags;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class FlagSetting extends IntFlag {
    public FlagSetting(int i) {
        super("max_push_subscription_interval", i);
    }

    @Override
    public Integer parse(String value) {
        Integer parseIntOrNull = StringsKt.toIntOrNull(value);
        return Integer.valueOf(parseIntOrNull != null ? parseIntOrNull.intValue() : ((Number) this.defaultValue).intValue());
    }

    @Override
    public String serialize(Integer value) {
        if (value != null) {
            return value.toString();
        }
        return null;
    }
}
