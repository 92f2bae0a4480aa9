/*
 * Four shared serializer caches, built when the class loads, each calling its lookup function on a
 * miss: plain and nullable serializers by class, and plain and nullable serializers by class plus
 * type arguments.
 */
package serialization;

import kotlinx.serialization.internal.ParametrizedSerializerCache;
import kotlinx.serialization.internal.SerializerCache;
import kotlinx.serialization.internal.CachingKt;

public final class BuiltinSerializers {
    public static final SerializerCache<? extends Object> classSerializer = CachingKt.createCache(BuiltinSerializers$ClassLookup.INSTANCE);
    public static final SerializerCache<Object> nullableClassSerializer = CachingKt.createCache(BuiltinSerializers$NullableClassLookup.INSTANCE);
    public static final ParametrizedSerializerCache<? extends Object> classListSerializer = CachingKt.createParametrizedCache(BuiltinSerializers$ParametrizedLookup.INSTANCE);
    public static final ParametrizedSerializerCache<Object> nullableClassListSerializer = CachingKt.createParametrizedCache(BuiltinSerializers$NullableParametrizedLookup.INSTANCE);
}
