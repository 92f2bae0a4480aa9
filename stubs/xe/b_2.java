// Stand-in for the R8-merged static facade xe.b_2 (kotlin.ResultKt, CloseableKt, SetsKt and kotlinx.coroutines StateFlowKt top-level functions): each member hands on to the real function.
package xe;

import java.io.Closeable;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class b_2 {
    private b_2() {
    }

    /** SetsKt.setOf(element) */
    public static <T> Set<T> F0(T element) {
        return SetsKt.setOf(element);
    }

    /** SetsKt.setOf(vararg elements) */
    @SafeVarargs
    public static <T> Set<T> G0(T... elements) {
        return SetsKt.setOf(elements);
    }

    /** ResultKt.throwOnFailure */
    public static void J0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** StateFlowKt.MutableStateFlow */
    public static <T> MutableStateFlow<T> n0(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** CloseableKt.closeFinally */
    public static void s0(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** ResultKt.createFailure */
    public static Object t0(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
