/*
 * Handles the rate button on the rating popup. It rounds the bar's rating to whole stars, logs the
 * stars with the game id, and then picks a path. One to three stars hides this popup and sets the
 * feedback popup as its onCancel action. Four or five stars from a Play Store install starts the
 * in-app review flow if ReviewHost already holds both a manager and a review info, and otherwise
 * opens the store page. scheduleDismiss runs on every path.
 */
package app.rateus;

import android.view.View;

import app.popup.PopupController;

import com.applovin.exoplayer2.callback.ReviewCompleteListener;
import com.applovin.exoplayer2.callback.ReviewFailureListener;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.math.MathKt;

import analytics.EventLogger;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import ru.yandex.games.libs.rateus.databinding.RateUsPopupBinding;

import z9.Intrinsics;

public final class RateButtonListener implements View.OnClickListener {
    public final RateUsPopupBinding binding;
    public final PopupHost controller;
    public final String gameId;
    public final PopupController popup;
    public final String appId;
    public final String appName;

    public RateButtonListener(RateUsPopupBinding binding,
                              PopupHost controller,
                              String gameId,
                              PopupController popup,
                              String appId,
                              String appName) {
        this.binding = binding;
        this.controller = controller;
        this.gameId = gameId;
        this.popup = popup;
        this.appId = appId;
        this.appName = appName;
    }

    @Override
    public final void onClick(View v) {
        RateUsPopupBinding bind = binding;
        PopupHost controller = this.controller;
        String gameId = this.gameId;
        PopupController popup = this.popup;
        String appId = this.appId;
        String appName = this.appName;

        // roundToInt rounds ties toward positive infinity, so 3.5 becomes 4 and takes the
        // high-rating branch, while 2.5 becomes 3 and takes the feedback branch.
        int stars = MathKt.roundToInt(bind.ratingBar.getRating());
        EventLogger logger = controller.analytics.logger;
        Pair[] params = new Pair[2];
        params[0] = new Pair<>("stars", stars);
        params[1] = new Pair<>("gameId", gameId);
        logger.logEvent("rate us rated", MapsKt.mapOf(params));

        // Zero stars, or a four- or five-star rating from a non-Play installer, matches neither
        // action, so only the dismiss at the end runs.
        if (stars != 1 && stars != 2 && stars != 3) {
            //гуд
            if ((stars == 4 || stars == 5)
                    && Intrinsics.areEqual((String) controller.installerSource.getValue(), "com.android.vending")) {
                ReviewHost reviewState = controller.reviewState;

                if (reviewState.reviewManager != null && reviewState.reviewInfo != null) {
                    GoToMarketLambda goToMarket = new GoToMarketLambda(controller, appId);

                    ReviewManager reviewManager = reviewState.reviewManager;
                    if (reviewManager != null) {
                        ReviewInfo reviewInfo = reviewState.reviewInfo;
                        if (reviewInfo != null) {
                            // Taken just before the launch and handed to the complete listener
                            // together with the review state.
                            long startTime = System.currentTimeMillis();

                            com.google.android.gms.tasks.Task flow = reviewManager.launchReviewFlow(reviewState.activity, reviewInfo);
                            // both listeners fall back to the store page through goToMarket
                            ReviewCompleteListener completeListener = new ReviewCompleteListener(startTime, reviewState, goToMarket);
                            // Both listeners run on the main thread, where the store fallback can
                            // start an activity.
                            java.util.concurrent.Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
                            flow.addOnCompleteListener(executor, completeListener);
                            flow.addOnFailureListener(executor, new ReviewFailureListener(reviewState, goToMarket));
                        }
                    }
                } else {
                    // If no review info has been loaded yet, the store page opens directly.
                    controller.openStore(appId);
                }
            }
        } else {
            //мало поставил
            popup.visible = false;
            // Set before scheduleDismiss below, so this popup already holds the feedback popup as
            // its onCancel action when the dismissal runs.
            popup.onCancel = new FeedbackPopupLambda(controller, gameId, appName);
        }
        popup.scheduleDismiss();
    }
}
