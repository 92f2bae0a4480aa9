/*
 * Receives the result of a review-info request that began at startTime. On success it stores the
 * ReviewInfo in ReviewHost, which lets a later high rating start the in-app flow, and it logs the
 * load time. On failure it logs the same timing under a failure event and reports the task's
 * exception.
 */
package app.rateus;

import com.google.android.play.core.review.ReviewInfo;

import analytics.EventLogger;

import kotlin.Pair;

public final class ReviewRequestListener implements com.google.android.gms.tasks.OnCompleteListener<ReviewInfo> {
    public final ReviewHost state;
    public final long startTime;

    public ReviewRequestListener(ReviewHost state, long startTime) {
        this.state = state;
        this.startTime = startTime;
    }

    public final void onComplete(com.google.android.gms.tasks.Task task) {
        ReviewHost reviewState = state;

        long startTime = this.startTime;

        if (task.isSuccessful()) {
            reviewState.reviewInfo = (ReviewInfo) task.getResult();
            RateUsAnalytics analytics = reviewState.analytics;
            // Elapsed milliseconds since the request began; for example, a start at 1000 and
            // completion at 1350 give 350.
            long time = System.currentTimeMillis() - startTime;
            EventLogger logger = analytics.logger;
            Long elapsed = time;
            logger.logEvent("rate us play review loaded",
                    com.google.android.play.core.review.d_2.D0(new Pair<>("time", elapsed)));
        } else {
            RateUsAnalytics analytics = reviewState.analytics;
            long time = System.currentTimeMillis() - startTime;
            Throwable exp = task.getException();
            EventLogger logger = analytics.logger;
            Long elapsed = time;
            logger.logEvent("rate us play review loading failed",
                    com.google.android.play.core.review.d_2.D0(new Pair<>("time", elapsed)));
            // getException can be null for a task that was cancelled, so the message falls back to
            // null in that case.
            analytics.logger.reportError("rate us play review loading failed", exp != null ? exp.getMessage() : null, exp);
        }
    }
}
