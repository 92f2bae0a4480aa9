/*
 * Click action for the back button: a suspend-lambda object that, when run, calls the callback of
 * the BackButtonState it was built with. invoke makes a fresh copy per call and runs its body at
 * once, since nothing in it suspends.
 */
package com.yandex.passport.sloth.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "com.yandex.passport.sloth.ui.SlothUiController$switchButton$1$2", f = "SlothUiController.kt", l = {}, m = "invokeSuspend")
public final class SwitchButtonAction extends SuspendLambda implements Function1<Object, Object> {
    // Must be a BackButtonState; any other state fails with ClassCastException when the click
    // runs.
    public final SlothUiController.ButtonState buttonState;

    public SwitchButtonAction(SlothUiController.ButtonState buttonState, Continuation<? super SwitchButtonAction> continuation) {
        super(1, (Continuation) continuation);
        this.buttonState = buttonState;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // The copy keeps the same button state, so every click reaches the same callback.
        return (Continuation<Unit>) (Continuation) new SwitchButtonAction(this.buttonState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        SwitchButtonAction switchButtonAction = (SwitchButtonAction) (Object) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        switchButtonAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        xe.b_2.J0(obj);
        ((SlothUiController.ButtonState.BackButtonState) this.buttonState).callback.invoke();
        return Unit.INSTANCE;
    }
}
