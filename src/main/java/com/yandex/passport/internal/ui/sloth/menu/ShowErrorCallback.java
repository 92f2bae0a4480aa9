/*
 * Wraps a plain callback as a one-argument Kotlin suspend lambda that runs the callback to
 * completion without ever suspending. invoke takes a Continuation, makes a fresh instance for it
 * through create, and runs that instance's invokeSuspend with Unit, which passes its argument to
 * xe.b_2.J0 and then calls the callback.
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
        c = "com.yandex.passport.internal.ui.sloth.menu.UserMenuUiController$showError$1$1$1",
        f = "UserMenuUiController.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ShowErrorCallback extends SuspendLambda implements Function1<Object, Object> {
    public final Function0<Unit> callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        xe.b_2.J0(obj);
        callback.invoke();
        return Unit.INSTANCE;
    }

    public ShowErrorCallback(Function0<Unit> callback, Continuation<? super ShowErrorCallback> continuation) {
        // Arity 1 matches Function1; a null continuation is accepted, as UserMenuUiController
        // passes.
        super(1, (Continuation) continuation);
        this.callback = callback;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@NotNull Continuation<?> continuation) {
        // Every copy keeps the same callback, so whichever instance runs, the same function is
        // called.
        return (Continuation<Unit>) (Continuation) new ShowErrorCallback(this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        // obj must be a Continuation, else ClassCastException; the result is always Unit because
        // the body never suspends.
        ShowErrorCallback showErrorCallback = (ShowErrorCallback) (Object) create((Continuation<?>) obj);
        Unit unit = Unit.INSTANCE;
        showErrorCallback.invokeSuspend(unit);
        return unit;
    }
}
