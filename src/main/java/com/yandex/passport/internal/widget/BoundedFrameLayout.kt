/*
 * Frame layout that caps its content width at a styled maximum: each measure pass sets padding
 * from the offered size, then FrameLayout measures the children inside that padding.
 */
package com.yandex.passport.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.yandex.passport.R

import kotlin.math.min

internal class BoundedFrameLayout : FrameLayout {

    private var mMaxWidth: Float = 0.toFloat()
    private var mMaxHeight: Float = 0.toFloat()

    /**
     * Both limits default to Float.MAX_VALUE when the attribute is absent, so an unset limit never
     * triggers the padding branch.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        val a = context.theme.obtainStyledAttributes(attrs,
            R.styleable.PassportBoundedFrameLayout, 0, 0)
        mMaxWidth = a.getDimension(
            R.styleable.PassportBoundedFrameLayout_passport_maxWidth, Float.MAX_VALUE)
        mMaxHeight = a.getDimension(
            R.styleable.PassportBoundedFrameLayout_passport_maxHeight, Float.MAX_VALUE)

        // Рисуем всё что выходит за границы
        clipToPadding = false
        clipChildren = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val allowedWidth = MeasureSpec.getSize(widthMeasureSpec)
        // The excess width is split evenly between the two sides, e.g. 1000 px offered with a 600
        // px maximum gives 200 px on each side, leaving 600 px for children; otherwise the current
        // left padding is applied to both sides.
        val horizontalPadding = if (allowedWidth > mMaxWidth) {
            ((allowedWidth - mMaxWidth) / 2).toInt()
        } else {
            paddingLeft
        }

        val allowedHeight = MeasureSpec.getSize(heightMeasureSpec)
        val usedHeight = min(mMaxHeight, allowedHeight.toFloat()).toInt()
        val verticalPadding = if (usedHeight > mMaxHeight) {
            ((usedHeight - mMaxHeight) / 2).toInt()
        } else {
            paddingTop
        }

        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
