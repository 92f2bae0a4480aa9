/*
 * Arity-1 Kotlin function object that turns an incoming Bundle into a
 * PassportMethod.DropTokenMethod.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.entities.ClientToken;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.Intrinsics;

public final class ClientTokenBundleReader extends FunctionReferenceImpl implements Function1 {
    public static final ClientTokenBundleReader INSTANCE = new ClientTokenBundleReader();

    public ClientTokenBundleReader() {
        super(1, PassportMethod.DropTokenMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override // y9.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        // Only the ClientToken read through ClientTokenMethod.INSTANCE reaches the constructor,
        // cast from the read result. The rest of the bundle is not passed on.
        return new PassportMethod.DropTokenMethod((ClientToken) ClientTokenMethod.INSTANCE.read(bundle));
    }
}
