// Stand-in for R8's renamed kotlin.jvm.internal.Intrinsics (z9.k_2): each member hands on to the real Intrinsics.
package z9;

import java.util.Arrays;

public final class k_2 {
    private k_2() {
    }

    /** areEqual */
    public static boolean c(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void e(Object object) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(object);
    }

    /** checkNotNullExpressionValue */
    public static void g(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void h(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** compare(int, int) */
    public static int j(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    /**
     * createParameterIsNullExceptionMessage, private in the library: names the method whose
     * parameter was null, i.e. the caller of the checking helper.
     */
    public static String l(String paramName) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // 0 = getStackTrace, 1 = this method, 2 = the checking helper, 3 = the checked method
        if (stackTrace.length > 3) {
            // Index 3 holds only when l is called directly by the checking helper; any extra frame
            // between them makes the message name the wrong method.
            StackTraceElement caller = stackTrace[3];
            return "Parameter specified as non-null is null: method " + caller.getClassName() + "."
                    + caller.getMethodName() + ", parameter " + paramName;
        }
        return "Parameter specified as non-null is null: parameter " + paramName;
    }

    /**
     * sanitizeStackTrace, package-private in the library: drops the frames up to and including the
     * last one of the named class, so the trace starts at the code that failed the check.
     */
    public static <T extends Throwable> T o(T throwable, String classNameToDrop) {
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;
        int lastIntrinsic = -1;
        for (int i = 0; i < size; i++) {
            if (classNameToDrop.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size));
        return throwable;
    }

    /** stringPlus */
    public static String p(String self, Object other) {
        return kotlin.jvm.internal.Intrinsics.stringPlus(self, other);
    }

    /** throwUninitializedPropertyAccessException */
    public static void q(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
