/*
 * Stateless singleton Kotlin constructor reference that builds a PassportMethod.LogoutMethod from
 * a Bundle.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SessionBundleConstructor extends FunctionReferenceImpl implements Function1 {
    public static final SessionBundleConstructor INSTANCE = new SessionBundleConstructor();

    public SessionBundleConstructor() {
        // Reflection metadata: arity 1 and the JVM signature of LogoutMethod's Bundle constructor.
        super(1, PassportMethod.LogoutMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final PassportMethod.LogoutMethod invoke(Object bundle) {
        // Null input fails this check; a non-Bundle argument throws ClassCastException at the cast
        // below.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new PassportMethod.LogoutMethod((Bundle) bundle);
    }
}
