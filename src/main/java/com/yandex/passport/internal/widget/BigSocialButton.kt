package com.yandex.passport.internal.widget

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton

/**
 * The wide button that offers signing in with a social network: the network's icon before its
 * title.
 */
class BigSocialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    /** Shows the icon [icon] before the text; 0 removes it. */
    fun setIcon(@DrawableRes icon: Int) {
        // Relative placement puts the icon at the start, which is on the right in right-to-left
        // layouts. Intrinsic bounds keep the icon's own size.
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }
}
