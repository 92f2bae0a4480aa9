/*
 * Zero-argument callback that reports the rate-us popup as closed with method dim click and
 * returns Unit.
 */
package app.rateus;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda implements Function0 {
    public final PopupHost controller;

    public DismissAction(PopupHost controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        controller.analytics.reportClosed("dim click");
        return Unit.INSTANCE;
    }
}
