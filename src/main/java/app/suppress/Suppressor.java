/*
 * Attaches one throwable to another as a suppressed exception through reflection. The nested
 * holder looks up Throwable.addSuppressed(Throwable) once, when the holder class is first used.
 * suppress calls that method when the lookup found it and does nothing otherwise. createReporter
 * returns a new FallbackThreadLocalRandom on each call.
 */
package app.suppress;

import kotlin.random.Random;
import kotlin.random.FallbackThreadLocalRandom;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public class Suppressor {

    /**
     * The JVM loads this holder lazily, so the reflective lookup runs on the first call to
     * suppress and not when Suppressor loads.
     */
    public static final class ThrowableMethods {
        public static final Method addSuppressedMethod;

        static {
            Method[] methods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "throwableMethods");
            int length = methods.length;
            Method method = null;

            int i = 0;
            // A method counts as a match only if it is named addSuppressed and takes exactly one
            // parameter of type Throwable.
            while (true) {
                if (i >= length) {
                    // If no method matches, the field is null, and suppress then skips attaching.
                    method = null;
                    break;
                }
                method = methods[i];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class[] types = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(types, "it.parameterTypes");
                    // An overload with zero parameters or more than one gives a null type here, so
                    // it never matches.
                    Object type = types.length == 1 ? types[0] : null;
                    if (Intrinsics.areEqual(type, Throwable.class)) {
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = method;
            int count = methods.length;
            for (int j = 0; j < count; j++) {
                if (Intrinsics.areEqual(methods[j].getName(), "getSuppressed")) {
                    break;
                }
            }
        }
    }

    public void suppress(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = ThrowableMethods.addSuppressedMethod;
            // When the method was not found, the exception is not recorded anywhere.
            if (method != null) {
                method.invoke(cause, new Object[]{exception});
            }
        } catch (Throwable throwable) {
            // Checked reflection failures, such as an InvocationTargetException, propagate
            // unchanged even though suppress declares none.
            throw rethrow(throwable);
        }
    }

    public Random createReporter() {
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
