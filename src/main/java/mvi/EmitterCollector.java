package mvi;

import kotlin.Unit;

import sc.n0_2;

/**
 * Collector that re-emits every value into the wrapped shared flow.
 */
public final class EmitterCollector implements sc.f_2, kotlin.jvm.internal.FunctionAdapter {
    public final n0_2<Object> emitter;

    public EmitterCollector(n0_2<Object> mutableSharedFlow) {
        this.emitter = mutableSharedFlow;
    }

    @Override
    public final Object emit(Object obj, q9.d_2<? super Unit> continuation) {
        Object emit = this.emitter.emit(obj, continuation);
        // The suspend marker is passed through so the caller waits when the flow applies
        // backpressure; any other result becomes Unit.
        return emit == r9.a_2.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    /**
     * Equality follows the emit reference on the wrapped flow, so two collectors over the same
     * flow are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof sc.f_2) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return z9.k_2.c(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return new kotlin.jvm.internal.FunctionReferenceImpl(2, this.emitter, n0_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
