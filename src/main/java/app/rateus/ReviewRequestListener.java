package app.rateus;

import com.google.android.play.core.review.ReviewInfo;

import eg.EventLogger;

import kotlin.Pair;

/**
 * Handles the result of requesting review info and logs the elapsed time since startTime in
 * milliseconds, whether the request succeeded or failed.
 */
public final class ReviewRequestListener {
    public final ReviewHost state;
    public final long startTime;

    public ReviewRequestListener(ReviewHost state, long startTime) {
        this.state = state;
        this.startTime = startTime;
    }

    public final void onComplete(q3.o_2 task) {
        ReviewHost reviewState = state;

        long startTime = this.startTime;

        if (task.h()) {
            // Kept so that a later good rating can launch the in-app review; on failure the
            // previous value is left untouched.
            reviewState.reviewInfo = (ReviewInfo) task.g();
            RateUsAnalytics analytics = reviewState.analytics;
            long time = System.currentTimeMillis() - startTime;
            EventLogger logger = analytics.logger;
            Long elapsed = time;
            logger.logEvent("rate us play review loaded",
                    com.google.android.play.core.review.d_2.D0(new Pair<>("time", elapsed)));
        } else {
            RateUsAnalytics analytics = reviewState.analytics;
            long time = System.currentTimeMillis() - startTime;
            Throwable exp = task.f();
            EventLogger logger = analytics.logger;
            Long elapsed = time;
            logger.logEvent("rate us play review loading failed",
                    com.google.android.play.core.review.d_2.D0(new Pair<>("time", elapsed)));
            // The message is null when the task gives no exception.
            analytics.logger.reportError("rate us play review loading failed", exp != null ? exp.getMessage() : null, exp);
        }
    }
}
