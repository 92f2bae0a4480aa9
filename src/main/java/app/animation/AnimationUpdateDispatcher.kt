/*
 * Passes each frame of a ValueAnimator to its target, choosing the handling by the integer type
 * given at construction.
 */
package app.animation

import android.animation.ValueAnimator
import com.yandex.passport.internal.widget.ErrorView

// Type 0 drives the actors of an ActorAnimator; any other type forwards to an ErrorView.
internal class AnimationUpdateDispatcher(
    private val target: Any,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                // Throws ClassCastException if type 0 is paired with a target that is not an
                // ActorAnimator.
                val actorAnimator = target as ActorAnimator
                actorAnimator.updateListener?.onAnimationUpdate(animator)
                // Read after the caller's listener runs; with ActorAnimator's 0-to-1 range this is
                // the interpolated fraction every actor receives.
                val animatedValue = animator.animatedValue as Float
                actorAnimator.animationActors.forEach {
                    it.update(animatedValue)
                }
            }

            else -> {
                val errorView = target as ErrorView
                ErrorView.applyAnimatedValue(errorView, animator)
            }
        }
    }
}
