/*
 * No-argument callback that posts an EventError with the code "no auth methods" to the username
 * view model's error event, then returns Unit.
 */
package com.yandex.passport.internal.ui.domik.username;

import com.yandex.passport.internal.ui.EventError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoAuthMethodsAction extends Lambda implements Function0 {
    /**
     * The view model whose error event receives the error.
     */
    public final UsernameInputViewModel $model;

    public NoAuthMethodsAction(UsernameInputViewModel usernameInputViewModel) {
        super(0);
        this.$model = usernameInputViewModel;
    }

    @Override
    public final Object invoke() {
        this.$model.getErrorCodeEvent().postValue(new EventError("no auth methods"));
        return Unit.INSTANCE;
    }
}
