// The app's own review-flow failure listener (the branch DelegateCallback.onFailure repeats), in the lambda class R8 merged it into under an AppLovin package name.
package com.applovin.exoplayer2.callback;

import androidx.annotation.NonNull;

import app.rateus.RateUsAnalytics;
import app.rateus.ReviewHost;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function0;

/**
 * Failure listener of the in-app review flow: the review card was surely not shown, so this is
 * logged and reported, and the store page opens instead.
 */
public final class ReviewFailureListener implements OnFailureListener {
    public final ReviewHost reviewHost;
    public final Function0<?> onNotShown;

    public ReviewFailureListener(ReviewHost reviewState, Function0<?> dialogNotShownCallback) {
        this.reviewHost = reviewState;
        this.onNotShown = dialogNotShownCallback;
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        RateUsAnalytics analytics = reviewHost.analytics;
        // The same text is logged as an event for counting and reported as an error that carries
        // the exception.
        analytics.logger.reportEvent("rate us play review not shown for sure");
        analytics.logger.reportError("rate us play review not shown for sure", exception.getMessage(), exception);
        // Runs after both reports, on every failure.
        onNotShown.invoke();
    }
}
