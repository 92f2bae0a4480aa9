package serialization;

import serializers.ParametrizedSerializerCache;
import serializers.SerializerCache;
import serializers.SerializerCaches;

/**
 * Four lazily filled caches. The nullable ones use the same lookups but wrap non-null results as
 * nullable.
 */
public final class BuiltinSerializers {
    public static final SerializerCache<? extends Object> classSerializer = SerializerCaches.createCache(BuiltinSerializers$ClassLookup.INSTANCE);
    public static final SerializerCache<Object> nullableClassSerializer = SerializerCaches.createCache(BuiltinSerializers$NullableClassLookup.INSTANCE);
    /**
     * Parametrized caches also take the type arguments into account.
     */
    public static final ParametrizedSerializerCache<? extends Object> classListSerializer = SerializerCaches.createParametrizedCache(BuiltinSerializers$ParametrizedLookup.INSTANCE);
    public static final ParametrizedSerializerCache<Object> nullableClassListSerializer = SerializerCaches.createParametrizedCache(BuiltinSerializers$NullableParametrizedLookup.INSTANCE);
}
