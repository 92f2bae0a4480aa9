package y3;

import android.animation.ValueAnimator;

/**
 * Makes the float animators of the welcome title's fades.
 */
public final class b_2 {
    public final ValueAnimator a(float from, float to) {
        return ValueAnimator.ofFloat(from, to);
    }
}
