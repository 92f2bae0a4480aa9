/*
 * Sets a transition's epicenter to the given view's bounds, which are relative to its parent.
 */
package com.dorvivex.darkside.dsl.views

import android.graphics.Rect
import android.view.View
import androidx.transition.Transition

class ViewEpicenterCallback(val view: View) : Transition.EpicenterCallback() {
    /**
     * One Rect is reused and refilled on every call, so callers should not keep it.
     */
    private val epicenter = Rect()

    override fun onGetEpicenter(transition: Transition): Rect {
        val epicenter = this.epicenter
        val view = this.view
        epicenter.left = view.left
        epicenter.top = view.top
        epicenter.right = view.right
        epicenter.bottom = view.bottom
        return epicenter
    }
}
