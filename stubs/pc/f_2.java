// Stand-in for R8's merged kotlinx.coroutines BuildersKt/SupervisorKt facade (pc.f_2): each member hands on to the real coroutine builder.
package pc;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

public final class f_2 {
    private f_2() {
    }

    /** SupervisorJob() with no parent */
    public static CompletableJob a() {
        return SupervisorKt.SupervisorJob((Job) null);
    }

    /**
     * launch$default: mask bit 1 = context defaulted (EmptyCoroutineContext), bit 2 = start
     * defaulted (CoroutineStart.DEFAULT); otherwise start is the CoroutineStart ordinal.
     */
    public static Job d(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, context, coroutineStart, block);
    }

    /** runBlocking with the context defaulted */
    public static <T> T f(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Kotlin callers see the interruption unchecked, as runBlocking throws it there.
            throw f_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable throwable) throws E {
        throw (E) throwable;
    }
}
