/*
 * Arity-1 Kotlin function object that turns an incoming Bundle into a
 * PassportMethod.GetAuthorizationUrlMethod.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.properties.AuthorizationUrlProperties;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.Intrinsics;

public final class AuthorizationUrlBundleReader extends FunctionReferenceImpl implements Function1 {
    public static final AuthorizationUrlBundleReader INSTANCE = new AuthorizationUrlBundleReader();

    public AuthorizationUrlBundleReader() {
        super(1, PassportMethod.GetAuthorizationUrlMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override // y9.Function1
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "p0");
        // Unlike the readers that pass the whole bundle on, this one pulls out a single value
        // through AuthorizationUrlPropertiesArgMethod.INSTANCE.read and casts it. The constructor
        // therefore receives only the AuthorizationUrlProperties.
        return new PassportMethod.GetAuthorizationUrlMethod((AuthorizationUrlProperties) AuthorizationUrlPropertiesArgMethod.INSTANCE.read(bundle));
    }
}
