/*
 * Inflates rate_us_feedback_popup and holds its root FrameLayout and its cancel and send-feedback
 * buttons, so callers reach them without lookups. Both inflate overloads end in bind, which finds
 * each child by id and throws, naming the first missing id.
 */
package ru.yandex.games.libs.rateus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.yandex.genregames.role.R;

/**
 * View binding for rate_us_feedback_popup: cancel and send-feedback buttons under a FrameLayout.
 */
public final class RateUsFeedbackPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button sendFeedbackButton;

    private RateUsFeedbackPopupBinding(@NonNull FrameLayout rootView, @NonNull Button cancelButton,
            @NonNull Button sendFeedbackButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.sendFeedbackButton = sendFeedbackButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateUsFeedbackPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateUsFeedbackPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false and adds the view afterwards, so the parent supplies
        // layout params without an automatic attach. When attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.rate_us_feedback_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateUsFeedbackPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves the labeled block with id set to the missing view's id; only a
        // full match returns from inside it.
        missingId: {
            id = R.id.cancel_button;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.send_feedback_button;
            Button sendFeedbackButton = ViewBindings.findChildViewById(rootView, id);
            if (sendFeedbackButton == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a FrameLayout; any other root throws
            // ClassCastException.
            return new RateUsFeedbackPopupBinding((FrameLayout) rootView, cancelButton, sendFeedbackButton);
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
