/*
 * Arity-1 Kotlin function object that builds a PassportMethod.StashValueCall by handing the whole
 * incoming Bundle to that class's Bundle constructor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.Intrinsics;

public final class SessionBundleReader extends FunctionReferenceImpl implements Function1 {
    public static final SessionBundleReader INSTANCE = new SessionBundleReader();

    public SessionBundleReader() {
        // Constructor-reference metadata: arity 1 and the Bundle constructor's JVM signature.
        super(1, PassportMethod.StashValueCall.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override // y9.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new PassportMethod.StashValueCall(bundle);
    }
}
