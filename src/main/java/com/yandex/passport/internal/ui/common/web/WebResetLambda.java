package com.yandex.passport.internal.ui.common.web;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Calls e(0) then c(0) on the held controller when invoked; always returns Unit.
 */
public final class WebResetLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public final o0.g_2 controller;

    @Override
    public Object invoke() {
        this.controller.e(0);
        this.controller.c(0);
        return Unit.INSTANCE;
    }

    public WebResetLambda(o0.g_2 controller) {
        super(0);
        this.controller = controller;
    }
}
