// Stand-in for the R8-merged static facade ab.r_2 (Koin, kotlin.LazyKt, kotlinx.serialization and kotlinx.coroutines.flow top-level functions): each member hands on to the real function.
package ab;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.modules.SerializersModule;
import org.koin.core.definition.BeanDefinitionKt;
import org.koin.core.qualifier.Qualifier;

public final class r_2 {
    private r_2() {
    }

    /** SerializersKt.serializer(SerializersModule, KType) */
    public static KSerializer<Object> B(SerializersModule module, KType type) {
        return SerializersKt.serializer(module, type);
    }

    /** PluginExceptionsKt.throwMissingFieldException */
    public static void G(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }

    /** JsonElementKt.JsonPrimitive(String) */
    public static JsonPrimitive e(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /**
     * MutableSharedFlow$default: mask bit 1 = replay, bit 2 = extraBufferCapacity, bit 4 =
     * onBufferOverflow defaulted (0, 0, SUSPEND).
     */
    public static <T> MutableSharedFlow<T> g(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((mask & 4) != 0) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow);
    }

    /**
     * The library's private JsonElement.error(name): the element is not of the expected JSON
     * type.
     */
    public static void o(JsonElement element, String expected) {
        throw new IllegalArgumentException("Element " + Reflection.getOrCreateKotlinClass(element.getClass()) + " is not a " + expected);
    }

    /** JsonElementKt.getJsonObject */
    public static JsonObject u(JsonElement element) {
        return JsonElementKt.getJsonObject(element);
    }

    /** JsonElementKt.getJsonPrimitive */
    public static JsonPrimitive v(JsonElement element) {
        return JsonElementKt.getJsonPrimitive(element);
    }

    /** Koin BeanDefinitionKt.indexKey */
    public static String w(KClass<?> clazz, Qualifier typeQualifier, Qualifier scopeQualifier) {
        return BeanDefinitionKt.indexKey(clazz, typeQualifier, scopeQualifier);
    }

    /** LazyKt.lazy(Function0) */
    public static <T> Lazy<T> y(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
