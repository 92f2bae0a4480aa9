package y3;

import android.animation.ValueAnimator;

/**
 * Makes the float animators of the welcome title's fades.
 */
public final class FadeAnimatorFactory {
    /**
     * Each call returns a new animator; the caller owns starting and cancelling it.
     */
    public final ValueAnimator create(float from, float to) {
        return ValueAnimator.ofFloat(from, to);
    }
}
