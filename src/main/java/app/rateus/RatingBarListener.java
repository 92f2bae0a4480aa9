/*
 * Keeps the rate button in step with the rating bar. A rating that rounds to one through five
 * enables the button and gives it the first colour; any other rating, such as 0.4 rounding to 0,
 * disables it and gives it the second.
 */
package app.rateus;

import android.graphics.Color;
import android.widget.RatingBar;

import kotlin.math.MathKt;

import ru.yandex.games.libs.rateus.databinding.RateUsPopupBinding;

public final class RatingBarListener implements RatingBar.OnRatingBarChangeListener {
    public final RateUsPopupBinding binding;

    public RatingBarListener(RateUsPopupBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RateUsPopupBinding bind = binding;
        int stars = MathKt.roundToInt(rating);
        boolean enabled = stars >= 1 && stars < 6;
        bind.rateButton.setEnabled(enabled);
        bind.rateButton.setBackgroundColor(Color.parseColor(enabled ? "#5f5fc4" : "#efefef"));
    }
}
