@file:JvmName("ViewHelpers")

package helpers

import android.view.ViewGroup

/** The top margin of these layout params. */
var ViewGroup.MarginLayoutParams.marginTop: Int
    get() = topMargin
    set(value) {
        // Only changes the field; apply the params to the view to relayout.
        topMargin = value
    }
