/*
 * Base for bottom sheet dialog fragments that clears the background behind the fragment's view. In
 * landscape it opens the sheet fully and treats collapsing or hiding as cancelling the dialog.
 * onViewCreated and expandDialog both reach the sheet's BottomSheetBehavior through
 * getBottomSheetBehavior, which looks up the design_bottom_sheet view inside the current
 * BottomSheetDialog.
 */
package com.yandex.passport.internal.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yandex.passport.R
import com.yandex.passport.legacy.UiUtil

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Expects the view to exist, since view!! throws otherwise; the parent's background is made
     * transparent so only the fragment's own layout shows.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view!!.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (UiUtil.isLandscape(view)) {
            // Posted so the behavior lookup runs after this callback returns; if there is no
            // dialog by then, it returns early and nothing changes.
            view.post {
                val bottomSheetBehaviour = getBottomSheetBehavior() ?: return@post
                bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehaviour.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(view: View, i: Int) {
                        // A landscape sheet that collapses or hides cancels the dialog rather than
                        // staying partly open.
                        if (i == BottomSheetBehavior.STATE_HIDDEN || i == BottomSheetBehavior.STATE_COLLAPSED) {
                            onCancel(dialog!!)
                        }
                    }

                    override fun onSlide(view: View, v: Float) {}
                })
            }
        }
    }

    fun expandDialog() {
        // Does nothing when the fragment currently has no dialog.
        getBottomSheetBehavior()?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? {
        // A missing dialog gives null, but the dialog must contain design_bottom_sheet, because a
        // null from findViewById would throw here.
        val dialog = dialog as BottomSheetDialog? ?: return null
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        return BottomSheetBehavior.from(bottomSheet)
    }

    companion object {
        /** Opens the sheet fully once it's laid out (the shared runnable's kind 0). */
        @JvmStatic
        fun runViewCreatedLambda(fragment: BaseBottomSheetDialogFragment) = fragment.expandDialog()
    }
}
