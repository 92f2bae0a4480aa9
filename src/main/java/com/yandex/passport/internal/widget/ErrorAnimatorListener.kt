package com.yandex.passport.internal.widget

import android.animation.ValueAnimator
import animation.WelcomeView

/**
 * Casts target by type on every frame, so a target that does not match its type throws
 * ClassCastException during the animation.
 */
class ErrorAnimatorListener(
    val target: Any,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // type 0 drives an ErrorView, any other value fades the welcome title
        when (type) {
            0 -> ErrorView.applyAnimatedValue(target as ErrorView, animator)
            else -> (target as WelcomeView).titleView.alpha = animator.animatedValue as Float
        }
    }
}
