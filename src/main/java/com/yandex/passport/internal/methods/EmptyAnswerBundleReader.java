/*
 * Arity-1 Kotlin lambda that maps any Bundle to the single
 * PassportMethod.OnInstanceIdTokenRefreshMethod.INSTANCE.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import z9.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyAnswerBundleReader extends Lambda implements Function1 {
    public static final EmptyAnswerBundleReader INSTANCE = new EmptyAnswerBundleReader();

    public EmptyAnswerBundleReader() {
        super(1);
    }

    @Override // y9.Function1
    public final Object invoke(Object obj) {
        // The bundle is only not-null checked and never read. Every call therefore returns the
        // same instance, whatever keys the bundle holds.
        Intrinsics.checkNotNullParameter((Bundle) obj, "<anonymous parameter 0>");
        return PassportMethod.OnInstanceIdTokenRefreshMethod.INSTANCE;
    }
}
