/*
 * Arity-1 Kotlin function object that builds a PassportMethod.GetPersonProfileMethod from the
 * whole incoming Bundle, leaving key lookups to that class's constructor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.Intrinsics;

public final class ProfileBundleReader extends FunctionReferenceImpl implements Function1 {
    public static final ProfileBundleReader INSTANCE = new ProfileBundleReader();

    public ProfileBundleReader() {
        // Reference metadata: arity 1, the owner class and the JVM signature of its Bundle
        // constructor.
        super(1, PassportMethod.GetPersonProfileMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override // y9.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new PassportMethod.GetPersonProfileMethod(bundle);
    }
}
