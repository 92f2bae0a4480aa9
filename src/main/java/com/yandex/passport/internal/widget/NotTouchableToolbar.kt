/*
 * Toolbar that never consumes touches aimed at itself: onTouchEvent returns false, so the event
 * goes back to the parent's handling instead of stopping at the toolbar.
 */
package com.yandex.passport.internal.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.Toolbar

import com.yandex.passport.R

internal class NotTouchableToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle,
) : Toolbar(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
