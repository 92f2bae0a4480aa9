/*
 * Holds a store-page open for one app id until it is invoked; RateButtonListener hands it to both
 * review-flow listeners as their fallback.
 */
package app.rateus;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class GoToMarketLambda extends Lambda implements Function0 {
    public final PopupHost controller;
    public final String appId;

    public GoToMarketLambda(PopupHost controller, String appId) {
        super(0);
        this.controller = controller;
        this.appId = appId;
    }

    @Override
    public final Object invoke() {
        controller.openStore(appId);
        return Unit.INSTANCE;
    }
}
