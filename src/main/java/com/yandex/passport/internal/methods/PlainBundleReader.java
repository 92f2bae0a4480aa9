/*
 * Arity-1 Kotlin function object that builds a PassportMethod.GetCodeByCookieMethod by handing the
 * whole incoming Bundle to that class's Bundle constructor.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.Intrinsics;

public final class PlainBundleReader extends FunctionReferenceImpl implements Function1 {
    public static final PlainBundleReader INSTANCE = new PlainBundleReader();

    public PlainBundleReader() {
        super(1, PassportMethod.GetCodeByCookieMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override // y9.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // The bundle is not-null checked, then passed on unchanged.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new PassportMethod.GetCodeByCookieMethod(bundle);
    }
}
