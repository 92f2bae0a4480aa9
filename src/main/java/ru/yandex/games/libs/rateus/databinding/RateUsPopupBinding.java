/*
 * Inflates rate_us_popup and keeps its root LinearLayout with the rating bar, the rate button and
 * the later button as typed fields. Both inflate overloads route through bind, which looks up the
 * three children in order and throws on the first one it cannot find.
 */
package ru.yandex.games.libs.rateus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.yandex.genregames.role.R;

/**
 * View binding for rate_us_popup: the stars, the rate button and "later" under a LinearLayout.
 */
public final class RateUsPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button laterButton;

    @NonNull
    public final Button rateButton;

    @NonNull
    public final RatingBar ratingBar;

    private RateUsPopupBinding(@NonNull LinearLayout rootView, @NonNull Button laterButton,
            @NonNull Button rateButton, @NonNull RatingBar ratingBar) {
        this.rootView = rootView;
        this.laterButton = laterButton;
        this.rateButton = rateButton;
        this.ratingBar = ratingBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateUsPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateUsPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, so the parent only supplies layout params. The view is added
        // by hand when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.rate_us_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateUsPopupBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in the order later, rate, rating bar; a null result breaks out with id
        // still holding that view's id, so the error names the first absent view.
        missingId: {
            id = R.id.later_button;
            Button laterButton = ViewBindings.findChildViewById(rootView, id);
            if (laterButton == null) {
                break missingId;
            }

            id = R.id.rate_button;
            Button rateButton = ViewBindings.findChildViewById(rootView, id);
            if (rateButton == null) {
                break missingId;
            }

            id = R.id.rating_bar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new RateUsPopupBinding((LinearLayout) rootView, laterButton, rateButton, ratingBar);
        }
        // The error names the view by its resource name, for example package:id/rating_bar, rather
        // than by its raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
