/*
 * Moves the error container down so that its padded top clears the lowest bottom edge among the
 * holder's views, and it runs as a no-argument callback.
 */
package com.yandex.passport.internal.widget

import android.widget.FrameLayout

class ErrorViewLayoutAction(private val holder: ErrorView.ErrorViewHolder) : () -> Unit {
    override fun invoke() {
        val paddingTop = holder.containerView.paddingTop
        // A view's bottom is its measured height plus its translation, so heights 100 and 90 with
        // translations 0 and 30 give 120.
        val bottom = holder.views.map {
            with(it) {
                measuredHeight + translationY
            }
        }.maxOrNull()
        // With paddingTop 40 and bottom 120, the top margin becomes 80. An empty views list makes
        // maxOrNull return null, and the !! then throws.
        if (paddingTop <= bottom!!) {
            (holder.containerView.layoutParams as FrameLayout.LayoutParams).topMargin = (bottom - paddingTop).toInt()
            // Setting the same params again makes the view request a new layout, which applies the
            // changed margin.
            holder.containerView.layoutParams = holder.containerView.layoutParams
        } else {
            (holder.containerView.layoutParams as FrameLayout.LayoutParams).topMargin = 0
            holder.containerView.layoutParams = holder.containerView.layoutParams
        }
    }
}
