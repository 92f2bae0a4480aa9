/*
 * Flag whose stored text is its value: parse and serialize return their argument unchanged, and
 * its type code is 0.
 */
package com.yandex.passport.internal.flags;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringFlag extends Flag<String> {
    public String parse(String value) {
        return value;
    }

    public String serialize(String value) {
        return value;
    }

    protected StringFlag() {
        super((String) null, (Object) null, 0, (DefaultConstructorMarker) null);
    }
}
