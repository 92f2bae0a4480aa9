/*
 * Singleton function with no state that turns any object into text with String.valueOf, so null
 * becomes "null".
 */
package com.yandex.passport.internal.report;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToStringMapper extends Lambda implements Function1 {
    public static final ToStringMapper INSTANCE = new ToStringMapper();

    public ToStringMapper() {
        super(1);
    }


    @Override
    public final Object invoke(Object obj) {
        return String.valueOf(obj);
    }
}
