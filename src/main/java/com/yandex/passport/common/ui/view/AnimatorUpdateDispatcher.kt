/*
 * Applies each animation frame to one of two targets chosen by kind. A kind of 0 sets a
 * FancyProgressBar's value and redraws it; any other kind sets a WelcomeView title's alpha.
 */
package com.yandex.passport.common.ui.view

import android.animation.ValueAnimator
import animation.WelcomeView

class AnimatorUpdateDispatcher(
    private val target: Any,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                // A ClassCastException is thrown if the target type does not match kind or the
                // animator's values are not Float.
                val progressBar = target as FancyProgressBar
                progressBar.animatedValue = animator.animatedValue as Float
                progressBar.invalidate()
            }

            else -> {
                val welcomeView = target as WelcomeView
                welcomeView.titleView.alpha = animator.animatedValue as Float
            }
        }
    }
}
