/*
 * Stateless singleton Kotlin constructor reference that turns a Bundle into a
 * PassportMethod.TryAutoLoginMethod.
 */
package com.yandex.passport.internal.methods;

import android.os.Bundle;

import com.yandex.passport.internal.properties.AutoLoginProperties;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AutoLoginPropertiesBundleConstructor extends FunctionReferenceImpl implements Function1 {
    public static final AutoLoginPropertiesBundleConstructor INSTANCE = new AutoLoginPropertiesBundleConstructor();

    public AutoLoginPropertiesBundleConstructor() {
        // Reflection metadata with arity 1, naming TryAutoLoginMethod's Bundle constructor by its
        // JVM signature.
        super(1, PassportMethod.TryAutoLoginMethod.class, "<init>", "<init>(Landroid/os/Bundle;)V", 0);
    }

    @Override
    public final PassportMethod.TryAutoLoginMethod invoke(Object bundle) {
        Intrinsics.checkNotNullParameter(bundle, "p0");
        // This reference does not hand the Bundle on: it first decodes AutoLoginProperties through
        // AutoLoginPropertiesParam and passes that object to TryAutoLoginMethod.
        return new PassportMethod.TryAutoLoginMethod((AutoLoginProperties) AutoLoginPropertiesParam.INSTANCE.read((Bundle) bundle));
    }
}
