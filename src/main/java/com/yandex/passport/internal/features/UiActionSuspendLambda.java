/*
 * Coroutine body that, when run, calls the reset callback of the feature list view once and
 * completes with Unit. invoke builds a fresh instance bound to the same view through create and
 * runs its body straight away, so each call triggers one reset without suspending.
 */
package com.yandex.passport.internal.features;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.yandex.passport.internal.features.DebugFeatureActivityUi$layout$1$1$2$1", f = "DebugFeatureActivity.kt", l = {}, m = "invokeSuspend")
public final class UiActionSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
    public final FeatureListView ui;

    @Override
    public final Object invokeSuspend(Object obj) {
        xe.b_2.J0(obj);
        ui.onReset.invoke();
        return Unit.INSTANCE;
    }

    public UiActionSuspendLambda(FeatureListView ui, Continuation<? super UiActionSuspendLambda> completion) {
        // Arity 1 matches Function1, whose only argument is the completion continuation handed to
        // invoke.
        super(1, (Continuation) completion);
        this.ui = ui;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UiActionSuspendLambda(ui, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj) {
        UiActionSuspendLambda suspendLambda = (UiActionSuspendLambda) (Object) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The body is run directly instead of being started as a coroutine, and Unit is returned
        // whatever the body does.
        suspendLambda.invokeSuspend(unit);
        return unit;
    }
}
