/*
 * Lookup function for the nullable class serializer cache: it looks up the class's serializer and,
 * when one is found, wraps it with getNullable so it also handles null values; a null lookup
 * result is returned as null.
 */
package serialization;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KClass;

import util.KoinDefinitionUtils;

public final class BuiltinSerializers$NullableClassLookup extends Lambda implements Function1 {
    public static final BuiltinSerializers$NullableClassLookup INSTANCE = new BuiltinSerializers$NullableClassLookup();

    public BuiltinSerializers$NullableClassLookup() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        KClass it = (KClass) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        KSerializer serializer = KoinDefinitionUtils.serializerOrNull(it);
        if (serializer != null) {
            return BuiltinSerializersKt.getNullable(serializer);
        }
        return null;
    }
}
