// Stand-in for the R8-merged static facade util.KoinDefinitionUtils (kotlin.LazyKt, kotlin.ResultKt and kotlinx.serialization SerializersKt functions): each member hands on to the real function.
package util;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.modules.SerializersModule;

public final class KoinDefinitionUtils {
    private KoinDefinitionUtils() {
    }

    /** ResultKt.createFailure */
    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The app's ad result for a failure: an AdLoadFailure carrying the error. */
    public static ads.webbridge.AdLoadResult failureOf(ads.AdError2 error) {
        return new ads.webbridge.AdLoadResult.AdLoadFailure(error);
    }

    /** LazyKt.lazy(Function0) */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** LazyKt.lazy(LazyThreadSafetyMode, Function0) */
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * SerializersKt.parametrizedSerializerOrNull: the element classifier an array serializer needs
     * is that of the first type argument.
     */
    public static KSerializer<? extends Object> parametrizedSerializerOrNull(KClass<Object> clazz, List<? extends KType> types,
            List<? extends KSerializer<Object>> serializers) {
        return SerializersKt.parametrizedSerializerOrNull(clazz, serializers, () -> types.get(0).getClassifier());
    }

    /** SerializersKt.serializerOrNull(KClass) */
    public static <T> KSerializer<T> serializerOrNull(KClass<T> clazz) {
        return SerializersKt.serializerOrNull(clazz);
    }

    /** SerializersKt.serializersForParameters */
    public static List<KSerializer<Object>> serializersForParameters(SerializersModule module, List<? extends KType> typeArguments,
            boolean failOnMissingTypeArgSerializer) {
        return SerializersKt.serializersForParameters(module, typeArguments, failOnMissingTypeArgSerializer);
    }
}
