package com.yandex.passport.internal.ui.webview

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Moves the web screen's debug panel ([movableView], a child of a ConstraintLayout) around: the
 * panel's arrow buttons shift its bias by a quarter of the free space.
 */
class DebugPanelPositioner(@JvmField val movableView: View) {

    fun setHorizontalBias(bias: Float) {
        val params = movableView.layoutParams as ConstraintLayout.LayoutParams
        // Bias runs from 0 to 1: 0 sticks to the start or top constraint, 1 to the end or bottom,
        // and 0.5 centres the panel.
        params.horizontalBias = bias
        // The params are set back to request a new layout. Changing the bias alone does not move
        // the view.
        movableView.layoutParams = params
    }

    fun setVerticalBias(bias: Float) {
        val params = movableView.layoutParams as ConstraintLayout.LayoutParams
        params.verticalBias = bias
        movableView.layoutParams = params
    }
}
