/*
 * Lookup function for the plain parametrized cache. It resolves serializers for the type arguments
 * against the empty serializers module and returns the parametrized serializer built for the class
 * from them. Intrinsics.checkNotNull throws NullPointerException if the argument serializers come
 * back null.
 */
package serialization;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import kotlinx.serialization.modules.SerializersModuleKt;

import util.KoinDefinitionUtils;

public final class BuiltinSerializers$ParametrizedLookup extends Lambda implements Function2 {
    public static final BuiltinSerializers$ParametrizedLookup INSTANCE = new BuiltinSerializers$ParametrizedLookup();

    public BuiltinSerializers$ParametrizedLookup() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        KClass clazz = (KClass) obj;
        List types = (List) obj2;
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(types, "types");
        List list = KoinDefinitionUtils.serializersForParameters(SerializersModuleKt.getEmptySerializersModule(), types, true);
        Intrinsics.checkNotNull(list);
        return KoinDefinitionUtils.parametrizedSerializerOrNull(clazz, types, list);
    }
}
