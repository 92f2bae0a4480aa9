package com.yandex.passport.internal.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.animation.doOnEnd

/**
 * A message bar that slides down from the top of the screen to show an error and slides back up
 * to hide it. While it moves, the screen's content container is pushed down below it.
 */
open class ErrorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attributeSet, defStyle) {

    /** The content container and the error views that may cover it. */
    class ErrorViewHolder(val containerView: View, val views: List<View>)

    private var holder: ErrorViewHolder? = null

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = ANIMATION_DURATION
        addUpdateListener(ErrorAnimatorListener(this@ErrorView, 0))
        doOnEnd { applyAnimatedValue(this@ErrorView, this) }
    }

    init {
        visibility = View.GONE
    }

    /** Lets the error push the given container down while it is shown. */
    fun attach(containerView: View, vararg views: View) {
        holder = ErrorViewHolder(containerView, views.toList())
    }

    open fun show(message: String) {
        text = message
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
            animator.start()
        }
    }

    open fun hide() {
        if (visibility == View.VISIBLE) {
            animator.reverse()
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 200L

        /**
         * One animation frame: 0 is hidden above the top edge, 1 fully shown. The content below is
         * moved along.
         */
        @JvmStatic
        fun applyAnimatedValue(view: ErrorView, animator: ValueAnimator) {
            val fraction = animator.animatedValue as Float
            val height = if (view.measuredHeight > 0) view.measuredHeight else view.height
            view.translationY = -height * (1f - fraction)
            view.holder?.let { ErrorViewLayoutAction(it).invoke() }
            if (fraction == 0f && !animator.isRunning) {
                view.visibility = View.GONE
            }
        }
    }
}
