/*
 * Creates a text view: an AppCompatTextView when both style values are zero, otherwise a plain
 * TextView with no attribute set and the given styles.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

internal object TextViewFactory : (Context, Int, Int) -> TextView {
    override fun invoke(ctx: Context, defStyleAttr: Int, defStyle: Int): TextView {
        return when {
            defStyleAttr == 0 && defStyle == 0 -> AppCompatTextView(ctx)
            else -> TextView(ctx, null, defStyleAttr, defStyle)
        }
    }
}
