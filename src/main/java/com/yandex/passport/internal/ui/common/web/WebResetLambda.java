/*
 * Zero-argument function that, on each call, sets the held controller's width and then its height
 * to 0, and returns Unit.
 */
package com.yandex.passport.internal.ui.common.web;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class WebResetLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public final layout.WebViewController2 controller;

    @Override
    public Object invoke() {
        this.controller.width(0);
        this.controller.height(0);
        return Unit.INSTANCE;
    }

    public WebResetLambda(layout.WebViewController2 controller) {
        super(0);
        this.controller = controller;
    }
}
