package animation;

import android.animation.Animator;

import fg.f_2;

import z9.k_2;

/**
 * If the fade-in is cancelled, the title is set fully opaque so it cannot remain hidden.
 */
public final class AnimatorCancelListener extends f_2 {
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
