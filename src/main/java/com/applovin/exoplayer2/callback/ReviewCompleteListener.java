// The app's own review-flow completion listener, in the lambda class R8 merged it into under an AppLovin package name.
package com.applovin.exoplayer2.callback;

import app.rateus.ReviewHost;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import analytics.EventLogger;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * Completion listener of the in-app review flow. Play finishes the flow at once when it decides
 * not to show the review card, so a flow that ends that quickly is taken as not shown and the
 * store page opens instead, as the failure listener does.
 */
public final class ReviewCompleteListener implements OnCompleteListener<Void> {
    /** A flow that the user saw takes longer than this. */
    private static final long SHOWN_MIN_MILLIS = 1000L;

    /**
     * Must come from System.currentTimeMillis at the start of the flow, because the measure below
     * subtracts it from that clock.
     */
    public final long startTime;
    public final ReviewHost reviewHost;
    public final Function0<?> goToMarket;

    public ReviewCompleteListener(long startTime, ReviewHost reviewState, Function0<?> goToMarket) {
        this.startTime = startTime;
        this.reviewHost = reviewState;
        this.goToMarket = goToMarket;
    }

    @Override
    public final void onComplete(Task<Void> task) {
        // A failed flow is reported by the failure listener, which also opens the store.
        if (!task.isSuccessful()) {
            return;
        }
        // Wall-clock time since the flow started. For example, a start 400 ms ago gives 400, which
        // is under the 1000 ms mark, so the flow counts as not shown.
        long time = System.currentTimeMillis() - startTime;
        EventLogger logger = reviewHost.analytics.logger;
        // A flow of exactly 1000 ms counts as shown.
        if (time < SHOWN_MIN_MILLIS) {
            logger.logEvent("rate us play review probably not shown",
                    Collections.<String, Object>singletonMap("time", time));
            // The store opens only after the event is logged, as on the failure path.
            goToMarket.invoke();
        } else {
            logger.logEvent("rate us play review shown", Collections.<String, Object>singletonMap("time", time));
        }
    }
}
