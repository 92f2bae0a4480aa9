/*
 * Zero-argument callback that reports the feedback popup as closed by dim click;
 * FeedbackPopupLambda passes it to that popup as its dim handler.
 */
package app.rateus;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FeedbackDimLambda extends Lambda implements Function0 {
    public final RateUsContext context;

    public FeedbackDimLambda(RateUsContext context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        context.analytics.reportFeedbackClosed("dim click");
        return Unit.INSTANCE;
    }
}
