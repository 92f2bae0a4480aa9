/*
 * Animator listener that WebCardSlothView.animateViewState attaches along with the height the
 * caller asked for. Only the end event does any work. When that requested height was exactly 0, it
 * writes -1 into the view's shared viewState.height, so the stored state says match parent once
 * the animation is over. Android also calls onAnimationEnd after a cancel, so this write still
 * happens when a newer animateViewState call cancels this animator.
 */
package com.yandex.passport.internal.ui.sloth.webcard;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class ViewStateResetListener implements Animator.AnimatorListener {
    public final Integer targetHeight;
    public final WebCardSlothView webCardView;

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    public ViewStateResetListener(Integer targetHeight, WebCardSlothView webCardSlothView) {
        this.targetHeight = targetHeight;
        this.webCardView = webCardSlothView;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        Integer height = this.targetHeight;
        if (height != null && height.intValue() == 0) {
            this.webCardView.viewState.height = -1;
        }
    }
}
