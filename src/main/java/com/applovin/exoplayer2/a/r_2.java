// The sign-in library's own login-validation result consumer (branch 9), in the runnable class R8 merged it into under an AppLovin package name.
package com.applovin.exoplayer2.a;

import com.yandex.passport.internal.interaction.LoginValidationInteraction;
import com.yandex.passport.legacy.task.ResultConsumer;

@SuppressWarnings("rawtypes")
public final class r_2 implements ResultConsumer {
    public final Object b;
    public final int c;

    public r_2(Object owner, int kind) {
        this.b = owner;
        this.c = kind;
    }

    @Override
    public final void accept(Object result) {
        // Only kind 9 has an action; any other kind throws at the first result instead of being
        // dropped.
        if (c != 9) {
            throw new IllegalStateException("r_2 has no branch " + c);
        }
        // LoginValidationInteraction.validateLogin: the call returns the server's error text, or
        // null when the login is free; state 3 is "valid", state 4 carries the error text.
        LoginValidationInteraction interaction = (LoginValidationInteraction) b;
        // The result must be a String or null; any other type throws here.
        String validationError = (String) result;
        if (validationError == null) {
            // postValue may be called from any thread, so the consumer need not run on the main
            // thread.
            interaction.validationState.postValue(new LoginValidationInteraction.ValidationState(3));
        } else {
            interaction.validationState.postValue(new LoginValidationInteraction.ValidationState(4, validationError));
        }
    }
}
