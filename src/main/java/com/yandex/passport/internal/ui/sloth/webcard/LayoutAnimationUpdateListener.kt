/*
 * Applies one frame of a transition of the web card between two view states. On each animator tick
 * it blends corner radius, margins and height from the start state to the end state, and takes the
 * vertical bias from one state or the other. It writes those values into the owner's shared
 * viewState and then pushes them into the root view's FrameLayout params and gravity. The animator
 * has to feed Float values, because the cast below fails on anything else.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import gravity.GravityMapper

internal class LayoutAnimationUpdateListener(
    private val owner: WebCardSlothView,
    private val startState: WebCardSlothView.ViewState,
    private val endState: WebCardSlothView.ViewState,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must supply a Float; for a 0..1 animator, 0 gives the start state and 1
        // gives the end state.
        val progress: Float = animation.animatedValue as Float

        // Both branches work out the same linear blend, whichever way the radius moves: start 0,
        // end 16 and progress 0.25 give 4, and start 16, end 0 and progress 0.25 give 12.
        val targetCorners: Float = if (startState.cornerRadius < endState.cornerRadius) {
            startState.cornerRadius + ((endState.cornerRadius - startState.cornerRadius) * progress)
        } else {
            startState.cornerRadius - ((startState.cornerRadius - endState.cornerRadius) * progress)
        }
        val targetHorizontalMargin = owner.interpolateRange(
            startState.horizontalMargin..endState.horizontalMargin,
            progress
        )
        val targetVerticalMargin = owner.interpolateRange(
            startState.verticalMargin..endState.verticalMargin,
            progress
        )
        val targetHeight: Int = owner.interpolateRange(
            startState.height..endState.height,
            progress
        )
        // Progress is compared against 0.5f, so for a 0..1 animator the start bias is held for the
        // first half of the animation.
        val targetVerticalBias: Int = if (progress < 0.5f) {
            startState.verticalBias
        } else {
            endState.verticalBias
        }
        // A vertical bias of 0 means it is not set
        check(targetVerticalBias != 0) { "vBias" }

        // The values go into the owner's shared viewState first, so the layout params below read
        // from that same object.
        owner.viewState.apply {
            cornerRadius = targetCorners
            horizontalMargin = targetHorizontalMargin
            verticalMargin = targetVerticalMargin
            height = targetHeight
            verticalBias = targetVerticalBias
        }

        val state = owner.viewState
        val cr: Float? = state.cornerRadius
        val vm: Int? = state.verticalMargin
        val hm: Int? = state.horizontalMargin
        val h: Int? = state.height
        val vb: Int = state.verticalBias
        if (cr != null) {
            val cr1 = cr
            state.cornerRadius = cr1
        }
        if (vm != null) {
            val vm1 = vm
            state.verticalMargin = vm1
        }
        if (hm != null) {
            val hm1 = hm
            state.horizontalMargin = hm1
        }
        if (h != null) {
            val h1 = h
            state.height = h1
        }
        if (vb != 0) {
            val vb1 = vb
            state.verticalBias = vb1
        }


        val root = owner.slabHolder.root
        (root.layoutParams as? FrameLayout.LayoutParams)?.run {
            height = state.height
            width = ViewGroup.LayoutParams.MATCH_PARENT
            marginStart = state.horizontalMargin
            marginEnd = state.horizontalMargin
            topMargin = state.verticalMargin
            bottomMargin = state.verticalMargin

            // The mapper's index picks the vertical anchor: 0 gives top, 1 gives center and 2
            // gives bottom, all horizontally centered; any other index throws.
            gravity = when (GravityMapper.toIndex(state.verticalBias)) {
                0 -> Gravity.TOP or Gravity.CENTER_HORIZONTAL

                1 -> Gravity.CENTER

                2 -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                else -> throw NoWhenBranchMatchedException()
            }

            // The params are assigned back to the root so that it takes up the edited values.
            root.layoutParams = this
        }
        owner.slabHolder.root.apply {
            requestLayout()
            // The outline is recomputed because the size and margins changed on this frame.
            invalidateOutline()
        }
    }
}
