// Stand-in for R8's renamed kotlin.jvm.internal.Reflection (z9.d0_2): each member hands on to the real Reflection.
package z9;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

public final class d0_2 {
    private d0_2() {
    }

    /** getOrCreateKotlinClass */
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    /** typeOf(Class) */
    public static KType f(Class klass) {
        return Reflection.typeOf(klass);
    }

    /** typeOf(Class, KTypeProjection, KTypeProjection) */
    public static KType g(Class klass, KTypeProjection arg1, KTypeProjection arg2) {
        return Reflection.typeOf(klass, arg1, arg2);
    }
}
