/*
 * A one-argument Kotlin suspend lambda that, when run, passes the OK button type to the stored
 * callback and finishes. invoke uses create to build a fresh copy bound to the given continuation,
 * then runs that copy's body with Unit.
 */
package com.yandex.passport.internal.ui.domik.identifier;

import com.yandex.passport.internal.SocialConfiguration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SocialClickHandler1 extends SuspendLambda implements Function1<Object, Object> {
    public final Function1<SocialConfiguration, Unit> $callback;

    public SocialClickHandler1(Function1<? super SocialConfiguration, Unit> function1, Continuation<? super SocialClickHandler1> continuation) {
        super(1, (Continuation) continuation);
        this.$callback = (Function1<SocialConfiguration, Unit>) function1;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation) new SocialClickHandler1(this.$callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SocialClickHandler1) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension point, so it returns Unit straight away and never hands back
        // a suspended marker.
        this.$callback.invoke(SocialButtonType.OK);
        return Unit.INSTANCE;
    }
}
