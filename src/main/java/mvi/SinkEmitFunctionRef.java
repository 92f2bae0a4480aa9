/*
 * Exposes a MutableSharedFlow's emit as a two-argument suspending-style function.
 */
package mvi;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class SinkEmitFunctionRef extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function2 {
    public SinkEmitFunctionRef(Object obj) {
        super(2, obj, MutableSharedFlow.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Throws ClassCastException unless the constructor argument was a MutableSharedFlow;
        // emit's result is returned unchanged.
        return ((MutableSharedFlow) this.receiver).emit(obj, (kotlin.coroutines.Continuation) continuation);
    }
}
