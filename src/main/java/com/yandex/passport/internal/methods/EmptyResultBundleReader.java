/*
 * Arity-1 Kotlin lambda that maps any Bundle to the single
 * PassportMethod.GetDebugJSonMethod.INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyResultBundleReader extends Lambda implements Function1 {
    public static final EmptyResultBundleReader INSTANCE = new EmptyResultBundleReader();

    public EmptyResultBundleReader() {
        super(1);
    }

    @Override // y9.Function1
    public final Object invoke(Object obj) {
        // Only the not-null check touches the bundle. Its contents are ignored, and each call
        // yields the same shared instance.
        Intrinsics.checkNotNullParameter((Bundle) obj, "<anonymous parameter 0>");
        return PassportMethod.GetDebugJSonMethod.INSTANCE;
    }
}
