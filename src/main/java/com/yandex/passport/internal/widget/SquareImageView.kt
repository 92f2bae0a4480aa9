/*
 * Image view whose height spec is replaced by its width spec, so an exact 300 px width measures as
 * 300 by 300.
 */
package com.yandex.passport.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Квадратная картинка: высота измеряется по ширине.
 */
internal class SquareImageView(context: Context, attrs: AttributeSet?) : ImageView(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
