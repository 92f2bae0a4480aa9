package com.yandex.passport.internal.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText

/**
 * A text field whose end padding grows and shrinks with an animation, to make room for an
 * indicator drawn over its end; the other paddings stay as they were when the field was made.
 */
class InputFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    @JvmField
    val inputView: EditText = AppCompatEditText(context, attrs)

    @JvmField
    val inputPaddingLeft: Int

    @JvmField
    val inputPaddingTop: Int

    @JvmField
    val inputPaddingRight: Int

    @JvmField
    val inputPaddingBottom: Int

    private var paddingAnimator: ValueAnimator? = null

    init {
        addView(inputView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // These are read after attrs were applied to the inner field, so they are the baseline
        // that setEndSpace adds to.
        inputPaddingLeft = inputView.paddingLeft
        inputPaddingTop = inputView.paddingTop
        inputPaddingRight = inputView.paddingRight
        inputPaddingBottom = inputView.paddingBottom
    }

    /** Animates the end padding to [extra] pixels beyond the field's own. */
    fun setEndSpace(extra: Int) {
        // Cancelling first keeps two animations from fighting over the padding. The new one starts
        // from the current padding.
        paddingAnimator?.cancel()
        // For example, with a base right padding of 16, extra 40 animates to 56 and extra 0
        // animates back to 16.
        paddingAnimator = ValueAnimator.ofInt(inputView.paddingRight, inputPaddingRight + extra).apply {
            addUpdateListener(InputFieldPaddingListener(this@InputFieldView))
            start()
        }
    }
}
