/*
 * Exposes a MutableSharedFlow's emit as a two-argument function of a value and a continuation.
 */
package mvi;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class FlowEmitFunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public FlowEmitFunctionRef(Object obj) {
        super(2, obj, MutableSharedFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The stored receiver must be a MutableSharedFlow, or this cast throws ClassCastException;
        // a suspension marker from emit is returned unchanged.
        return ((MutableSharedFlow) this.receiver).emit(obj, (kotlin.coroutines.Continuation) continuation);
    }
}
