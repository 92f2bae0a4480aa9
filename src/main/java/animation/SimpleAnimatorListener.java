package animation;

import android.animation.Animator;

/**
 * An animator listener whose callbacks do nothing, for listeners that only want some of them.
 */
public abstract class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animator) {
    }

    /**
     * On Android a cancel is followed by onAnimationEnd, so an override here also runs for
     * cancelled animations.
     */
    @Override
    public void onAnimationEnd(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
