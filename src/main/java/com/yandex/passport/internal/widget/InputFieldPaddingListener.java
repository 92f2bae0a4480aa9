/*
 * Animation listener that feeds each animated integer into the right padding of the
 * InputFieldView's inner input view. The left, top and bottom padding stay at the values stored on
 * that field.
 */
package com.yandex.passport.internal.widget;

import android.animation.ValueAnimator;

public final class InputFieldPaddingListener implements ValueAnimator.AnimatorUpdateListener {
    public final InputFieldView inputField;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The animated value drives the right padding of the inner input view.
        this.inputField.inputView.setPadding(this.inputField.inputPaddingLeft, this.inputField.inputPaddingTop, ((Integer) animator.getAnimatedValue()).intValue(), this.inputField.inputPaddingBottom);
    }

    /**
     * The listener keeps only the field it updates, so one instance serves one input field.
     */
    public InputFieldPaddingListener(InputFieldView inputFieldView) {
        this.inputField = inputFieldView;
    }
}
