/*
 * Adapts a MutableSharedFlow into a FlowCollector, so each collected value is passed to
 * emitter.emit. equals and hashCode are both derived from getFunctionDelegate, which builds a new
 * reference to emitter.emit on every call.
 */
package mvi;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EmitterCollector implements kotlinx.coroutines.flow.FlowCollector<Object>, kotlin.jvm.internal.FunctionAdapter {
    public final MutableSharedFlow<Object> emitter;

    public EmitterCollector(MutableSharedFlow<Object> mutableSharedFlow) {
        this.emitter = mutableSharedFlow;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Object emit = this.emitter.emit(obj, continuation);
        // The suspension marker is passed through so the collector suspends; any other result from
        // emit is replaced by Unit.
        return emit == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that are both a FlowCollector and a FunctionAdapter can be equal; anything
        // else, including null, gives false.
        if (!(obj instanceof kotlinx.coroutines.flow.FlowCollector) || !(obj instanceof kotlin.jvm.internal.FunctionAdapter)) {
            return false;
        }
        return z9.k_2.c(getFunctionDelegate(), ((kotlin.jvm.internal.FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        // hashCode and equals go through this delegate instead of object identity, so they stay
        // consistent with each other.
        return new kotlin.jvm.internal.FunctionReferenceImpl(2, this.emitter, MutableSharedFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
