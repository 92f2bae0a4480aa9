/*
 * Zero-argument callback that logs a rate us feedback shown event; FeedbackPopupLambda passes it
 * to the feedback popup as its on-shown handler.
 */
package app.rateus;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FeedbackShownLambda extends Lambda implements Function0 {
    public final RateUsContext context;

    public FeedbackShownLambda(RateUsContext context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        context.analytics.logger.reportEvent("rate us feedback shown");
        return Unit.INSTANCE;
    }
}
