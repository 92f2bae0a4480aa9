/*
 * Small frame that shows a login check's result as one of three stacked children: an OK icon, an
 * error icon or a tinted progress spinner. Each child starts GONE and is looked up by
 * ValidationState. animateToState cross-fades and slides between the children for a transition.
 * INDETERMINATE maps to no view, so moving into it only hides the old child and moving out of it
 * only reveals the new one.
 */
package com.yandex.passport.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.core.content.res.ResourcesCompat;

import com.yandex.passport.R;
import com.yandex.passport.legacy.UiUtil;

public class LoginValidationIndicator extends FrameLayout {
    @NonNull
    public ValidationState state;
    public ArrayMap<ValidationState, View> views;

    public LoginValidationIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        state = ValidationState.INDETERMINATE;
        views = new ArrayMap<>();

        ImageView ok = new ImageView(getContext());
        ok.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.passport_ic_login_validation_ok, getContext().getTheme()));
        ok.setVisibility(GONE);
        addView(ok);

        ImageView error = new ImageView(getContext());
        error.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.passport_ic_login_validation_error, getContext().getTheme()));
        error.setVisibility(GONE);
        addView(error);

        ProgressBar progress = new ProgressBar(getContext());
        progress.setVisibility(GONE);
        UiUtil.setProgressBarTint(getContext(), progress, R.color.passport_login_validation_progress_bar);
        addView(progress);

        // Storing null for INDETERMINATE is what makes animateToState skip either half of the
        // transition for that state.
        views.put(ValidationState.INDETERMINATE, null);
        views.put(ValidationState.VALID, ok);
        views.put(ValidationState.INVALID, error);
        views.put(ValidationState.PROGRESS, progress);

        // Clipping is disabled so that children translated a full height above or below the frame
        // stay drawn while they slide.
        setClipToPadding(false);
        setClipChildren(false);
    }

    /**
     * The caller supplies oldState, and the stored state field is not read here. Only the field is
     * updated, so callers must pass the state that is actually shown.
     */
    public final void animateToState(@NonNull ValidationState oldState, @NonNull ValidationState newState) {
        // An equal pair returns before touching the state field or any view, so repeated calls
        // with the same state are no-ops.
        if (oldState == newState) {
            return;
        }
        this.state = newState;
        View oldView = views.get(oldState);
        View newView = views.get(newState);
        if (oldView != null) {
            // Over 150 ms the old child fades out and moves up by the frame's measured height,
            // e.g. 48 px tall means it ends at -48.
            oldView.animate().setDuration(150).alpha(0).start();
            oldView.animate().setDuration(150).translationY(-getMeasuredHeight()).start();
        }
        if (newView != null) {
            // The new child starts transparent one frame height below its place, then fades in and
            // rises to 0 in 150 ms.
            newView.setAlpha(0);
            newView.setVisibility(VISIBLE);
            newView.animate().setDuration(150).alpha(1).start();
            newView.setTranslationY(getMeasuredHeight());
            newView.animate().setDuration(150).translationY(0).start();
        }
    }

    public enum ValidationState {
        INDETERMINATE, PROGRESS, VALID, INVALID
    }
}
