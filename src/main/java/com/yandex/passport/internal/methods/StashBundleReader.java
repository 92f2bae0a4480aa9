/*
 * Arity-1 Kotlin function object that turns an incoming Bundle into a
 * PassportMethod.SetAutoLoginFromSmartlockDisabledMethod.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.Intrinsics;

public final class StashBundleReader extends FunctionReferenceImpl implements Function1 {
    public static final StashBundleReader INSTANCE = new StashBundleReader();

    public StashBundleReader() {
        super(1, PassportMethod.SetAutoLoginFromSmartlockDisabledMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override // y9.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        // Only one boolean is taken from the bundle, through
        // IsAutoLoginDisabledParam.INSTANCE.readBoolean. The constructor receives that primitive
        // rather than the bundle.
        return new PassportMethod.SetAutoLoginFromSmartlockDisabledMethod(IsAutoLoginDisabledParam.INSTANCE.readBoolean(bundle));
    }
}
