/*
 * Stateless singleton Kotlin constructor reference that builds a
 * PassportMethod.SetAutoLoginDisabledMethod from a Bundle.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigBundleConstructor extends FunctionReferenceImpl implements Function1 {
    public static final ConfigBundleConstructor INSTANCE = new ConfigBundleConstructor();

    public ConfigBundleConstructor() {
        // Reflection metadata: arity 1 and the JVM signature of SetAutoLoginDisabledMethod's
        // Bundle constructor.
        super(1, PassportMethod.SetAutoLoginDisabledMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final PassportMethod.SetAutoLoginDisabledMethod invoke(Object bundle) {
        // Null input fails this check; a non-Bundle argument throws ClassCastException at the cast
        // below.
        Intrinsics.checkNotNullParameter(bundle, "p0");
        return new PassportMethod.SetAutoLoginDisabledMethod((Bundle) bundle);
    }
}
