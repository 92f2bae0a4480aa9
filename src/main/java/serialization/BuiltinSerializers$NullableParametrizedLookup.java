/*
 * Lookup function for the nullable parametrized cache. It resolves serializers for the type
 * arguments against the empty serializers module, builds the class's parametrized serializer from
 * them and wraps a non-null result with getNullable. Intrinsics.checkNotNull throws
 * NullPointerException if the argument serializers come back null.
 */
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import kotlinx.serialization.modules.SerializersModuleKt;

import util.KoinDefinitionUtils;

public final class BuiltinSerializers$NullableParametrizedLookup extends Lambda implements Function2 {
    public static final BuiltinSerializers$NullableParametrizedLookup INSTANCE = new BuiltinSerializers$NullableParametrizedLookup();

    public BuiltinSerializers$NullableParametrizedLookup() {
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
        KSerializer serializer = KoinDefinitionUtils.parametrizedSerializerOrNull(clazz, types, list);
        if (serializer != null) {
            return BuiltinSerializersKt.getNullable(serializer);
        }
        return null;
    }
}
