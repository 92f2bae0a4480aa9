/*
 * Callback that accepts an Exception and discards it, returning Unit; the shared instance field
 * lets callers reuse one object instead of creating new ones.
 */
package com.yandex.passport.internal.sso;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoringExceptionHandler extends Lambda implements Function1 {
    public static final IgnoringExceptionHandler instance = new IgnoringExceptionHandler();

    public IgnoringExceptionHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Exception) obj, "it");
        return Unit.INSTANCE;
    }
}
