/*
 * A one-parameter suspend lambda that tells its callback the MORE button type was chosen. invoke
 * treats its argument as the continuation, builds a new instance around it with create, and runs
 * that instance's body at once.
 */
package com.yandex.passport.internal.ui.domik.identifier;

import com.yandex.passport.internal.SocialConfiguration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SocialClickHandler4 extends SuspendLambda implements Function1<Object, Object> {
    public final Function1<SocialConfiguration, Unit> $callback;

    public SocialClickHandler4(Function1<? super SocialConfiguration, Unit> function1, Continuation<? super SocialClickHandler4> continuation) {
        super(1, (Continuation) continuation);
        this.$callback = (Function1<SocialConfiguration, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation) new SocialClickHandler4(this.$callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SocialClickHandler4) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Nothing here suspends, so the caller receives Unit directly after the callback returns,
        // and any exception from the callback propagates out of invokeSuspend.
        this.$callback.invoke(SocialButtonType.MORE);
        return Unit.INSTANCE;
    }
}
