package gd;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * R8 merged kotlin functions with app functions into this class; the library members are handed
 * on to the real kotlin stdlib.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * A scope living inside the lifecycle scope: it is cancelled with the lifecycle, while a
     * failing child does not cancel the lifecycle scope itself.
     */
    public static CoroutineScope U(LifecycleCoroutineScope lifecycleScope) {
        CoroutineContext context = lifecycleScope.getCoroutineContext();
        // getJob throws when the context holds no Job. The supervisor's parent is the lifecycle
        // job, so lifecycle cancellation reaches it, but failed children stay inside.
        return CoroutineScopeKt.CoroutineScope(context.plus(SupervisorKt.SupervisorJob(JobKt.getJob(context))));
    }

    /** The additional action response as it prints inside LoginResult. */
    public static String Z(String value) {
        // Data class style text, e.g. "x" gives AdditionalActionResponse(value=x).
        return "AdditionalActionResponse(value=" + value + ')';
    }

    /** ExceptionsKt.addSuppressed */
    public static void c(Throwable throwable, Throwable exception) {
        ExceptionsKt.addSuppressed(throwable, exception);
    }
}
