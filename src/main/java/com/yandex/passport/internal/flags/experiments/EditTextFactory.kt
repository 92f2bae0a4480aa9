/*
 * Creates an edit text: an AppCompatEditText when both style values are zero, otherwise a plain
 * EditText with no attribute set and the given styles.
 */
package com.yandex.passport.internal.flags.experiments

import android.content.Context
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText

internal object EditTextFactory : (Context, Int, Int) -> EditText {
    override fun invoke(ctx: Context, defStyleAttr: Int, defStyle: Int): EditText {
        return when {
            defStyleAttr == 0 && defStyle == 0 -> AppCompatEditText(ctx)
            else -> EditText(ctx, null, defStyleAttr, defStyle)
        }
    }
}
