/*
 * Stateless singleton Kotlin constructor reference that builds a
 * PassportMethod.GetUidByNormalizedLoginMethod from a Bundle.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GetUidBundleConstructor extends FunctionReferenceImpl implements Function1 {
    public static final GetUidBundleConstructor INSTANCE = new GetUidBundleConstructor();

    public GetUidBundleConstructor() {
        // Reflection metadata: arity 1 and the JVM signature of GetUidByNormalizedLoginMethod's
        // Bundle constructor.
        super(1, PassportMethod.GetUidByNormalizedLoginMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final PassportMethod.GetUidByNormalizedLoginMethod invoke(Object bundle) {
        // Null input fails this check; a non-Bundle argument throws ClassCastException at the cast
        // below.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new PassportMethod.GetUidByNormalizedLoginMethod((Bundle) bundle);
    }
}
