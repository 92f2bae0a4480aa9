/*
 * Zero-argument function that does nothing and returns Unit; INSTANCE is shared because it holds
 * no state.
 */
package com.yandex.passport.internal.ui.common.web;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class WebNoopLambda extends Lambda implements kotlin.jvm.functions.Function0 {

    public static final WebNoopLambda INSTANCE = new WebNoopLambda();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public WebNoopLambda() {
        super(0);
    }
}
