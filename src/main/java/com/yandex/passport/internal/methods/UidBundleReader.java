/*
 * Arity-1 Kotlin function object that turns an incoming Bundle into a
 * PassportMethod.GetAccountByUidMethod.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.entities.Uid;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.Intrinsics;

public final class UidBundleReader extends FunctionReferenceImpl implements Function1 {
    public static final UidBundleReader INSTANCE = new UidBundleReader();

    public UidBundleReader() {
        super(1, PassportMethod.GetAccountByUidMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override // y9.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        // Only the Uid read through PassportUidMethod.INSTANCE reaches the constructor.
        // PaymentAuthBundleReader reads its Uid through the same descriptor.
        return new PassportMethod.GetAccountByUidMethod((Uid) PassportUidMethod.INSTANCE.read(bundle));
    }
}
