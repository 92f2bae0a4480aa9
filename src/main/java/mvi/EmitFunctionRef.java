/*
 * Exposes a MutableSharedFlow's emit as a two-argument function taking a value and a continuation.
 */
package mvi;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EmitFunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public EmitFunctionRef(Object obj) {
        super(2, obj, MutableSharedFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The constructor argument must be a MutableSharedFlow, or this cast throws
        // ClassCastException; emit's result, including a suspension marker, is returned as is.
        return ((MutableSharedFlow) this.receiver).emit(obj, (kotlin.coroutines.Continuation) continuation);
    }
}
