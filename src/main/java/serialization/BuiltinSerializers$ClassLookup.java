/*
 * Lookup function for the plain class serializer cache: it rejects a null class and returns
 * whatever KoinDefinitionUtils.serializerOrNull gives for the KClass.
 */
package serialization;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import util.KoinDefinitionUtils;

public final class BuiltinSerializers$ClassLookup extends Lambda implements Function1 {
    public static final BuiltinSerializers$ClassLookup INSTANCE = new BuiltinSerializers$ClassLookup();

    public BuiltinSerializers$ClassLookup() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        KClass it = (KClass) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return KoinDefinitionUtils.serializerOrNull(it);
    }
}
