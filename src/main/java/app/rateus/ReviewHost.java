/*
 * Mutable review state: ReviewRequestListener fills reviewInfo on success, and RateButtonListener
 * starts the in-app flow only when both reviewManager and reviewInfo are non-null.
 */
package app.rateus;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import ru.yandex.games.libs.core.app.KoinActivity;

public final class ReviewHost {
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
    public final KoinActivity activity;
    public final RateUsAnalytics analytics;

    public ReviewHost(KoinActivity activity, RateUsAnalytics analytics) {
        this.activity = activity;
        this.analytics = analytics;
    }
}
