/*
 * Puts the title view back to full opacity when the fade-in animation it listens to is cancelled,
 * so the title never stays partly faded.
 */
package animation;

import android.animation.Animator;

import app.popup.SilentAnimatorListener;

import z9.k_2;

public final class AnimatorCancelListener extends SilentAnimatorListener {
    public final WelcomeView view;

    @Override
    public final void onAnimationCancel(Animator animator) {
        k_2.h(animator, "animator");
        this.view.titleView.setAlpha(1.0f);
    }

    public AnimatorCancelListener(WelcomeView view) {
        super();
        this.view = view;
    }
}
