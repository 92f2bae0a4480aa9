/*
 * A no-argument Kotlin function bound to an SmsViewModel. Invoking it posts an EventError with the
 * reason "no auth methods" to that model's error code event.
 */
package com.yandex.passport.internal.ui.domik.sms;

import com.yandex.passport.internal.ui.EventError;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SmsNoAuthMethodsAction extends Lambda<Unit> implements Function0<Unit> {
    public final SmsViewModel viewModel;

    public SmsNoAuthMethodsAction(SmsViewModel model) {
        // Arity 0, matching Function0.
        super(0);
        this.viewModel = model;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.getErrorCodeEvent().postValue(new EventError("no auth methods"));
        return Unit.INSTANCE;
    }
}
