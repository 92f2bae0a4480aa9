/*
 * Adapts a plain callback into a one-argument Kotlin suspend lambda whose body runs the callback
 * at once and never suspends. invoke treats its argument as a Continuation, builds a new instance
 * for it through create, and runs that instance's invokeSuspend with Unit, which passes its
 * argument to xe.b_2.J0 before calling the callback.
 */
package com.yandex.passport.internal.ui.sloth.menu;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

@DebugMetadata(
        c = "com.yandex.passport.internal.ui.sloth.menu.UserMenuUiController$showZeroPage$1$1$1",
        f = "UserMenuUiController.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowZeroPageCallback extends SuspendLambda implements Function1<Object, Object> {
    public final Function0<Unit> callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        xe.b_2.J0(obj);
        callback.invoke();
        return Unit.INSTANCE;
    }

    public ShowZeroPageCallback(Function0<Unit> callback, Continuation<? super ShowZeroPageCallback> continuation) {
        // Arity 1 matches Function1; the continuation may be null.
        super(1, (Continuation) continuation);
        this.callback = callback;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // The new instance shares this one's callback, so running any copy calls the same
        // function.
        return (Continuation<Unit>) (Continuation) new ShowZeroPageCallback(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Continuation or the cast throws ClassCastException; Unit is always
        // returned because nothing suspends.
        ShowZeroPageCallback showZeroPageCallback = (ShowZeroPageCallback) (Object) create((Continuation<?>) obj);
        Unit unit = Unit.INSTANCE;
        showZeroPageCallback.invokeSuspend(unit);
        return unit;
    }
}
