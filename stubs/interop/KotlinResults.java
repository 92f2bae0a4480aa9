// Forwarder to kotlin.Result for Java callers: hands each call on to Result's box-impl, unbox-impl, exceptionOrNull-impl, hashCode-impl and toString-impl, whose mangled names Java source cannot call.
package interop;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Result;

public final class KotlinResults {
    private static final MethodHandle BOX;
    private static final MethodHandle UNBOX;
    private static final MethodHandle EXCEPTION_OR_NULL;
    private static final MethodHandle HASH_CODE;
    private static final MethodHandle TO_STRING;

    static {
        MethodHandles.Lookup lookup = MethodHandles.publicLookup();
        try {
            BOX = lookup.findStatic(Result.class, "box-impl", MethodType.methodType(Result.class, Object.class));
            UNBOX = lookup.findVirtual(Result.class, "unbox-impl", MethodType.methodType(Object.class));
            EXCEPTION_OR_NULL = lookup.findStatic(Result.class, "exceptionOrNull-impl", MethodType.methodType(Throwable.class, Object.class));
            HASH_CODE = lookup.findStatic(Result.class, "hashCode-impl", MethodType.methodType(int.class, Object.class));
            TO_STRING = lookup.findStatic(Result.class, "toString-impl", MethodType.methodType(String.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private KotlinResults() {
    }

    /** Result.box-impl: wraps a raw result value (a value or a Result.Failure) in a Result object. */
    @SuppressWarnings("unchecked")
    public static <T> Result<T> box(Object value) {
        try {
            return (Result<T>) BOX.invoke(value);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Result.unbox-impl: the raw value held by a boxed Result. */
    public static Object unbox(Object result) {
        try {
            return UNBOX.invoke((Result<?>) result);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Result.exceptionOrNull-impl on a raw result value. */
    public static Throwable exceptionOrNull(Object value) {
        try {
            return (Throwable) EXCEPTION_OR_NULL.invoke(value);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Result.hashCode-impl on a raw result value. */
    public static int hashCode(Object value) {
        try {
            return (int) HASH_CODE.invoke(value);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Result.toString-impl on a raw result value. */
    public static String toString(Object value) {
        try {
            return (String) TO_STRING.invoke(value);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new IllegalStateException(t);
    }
}
