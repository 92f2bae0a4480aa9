/*
 * Draws a 1dp divider under each visible RecyclerView row except the last, inset 84dp from the
 * start and 24dp from the end. getItemOffsets reserves the line's height under every item, and
 * onDraw paints into that gap, reusing one Rect for each child's decorated bounds.
 */
package com.yandex.passport.internal.ui.bouncer.roundabout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.yandex.passport.R
import kotlin.math.roundToInt
import app.util.convert.DensityUtils

internal class RoundaboutItemDecoration(
    context: Context,
): RecyclerView.ItemDecoration() {

    private val drawable: Drawable = ColorDrawable(ContextCompat.getColor(context, R.color.passport_roundabout_text_line))
    private val bounds: Rect = Rect()
    private val startOffset: Int = DensityUtils.dpToPx(84)
    private val endOffset: Int = DensityUtils.dpToPx(24)
    private val height: Int = DensityUtils.dpToPx(1)

    /**
     * Every item, the last one included, gets the 1dp bottom gap; only the line itself is skipped
     * for the last row.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, height)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null) return
        return doDraw(canvas, parent)
    }

    private fun doDraw(canvas: Canvas, parent: RecyclerView) {
        canvas.save()

        val left: Int
        val right: Int

        // With clipToPadding, the insets are measured from the padding and the canvas is clipped
        // so no line is drawn over padded areas; save and restore undo that clip.
        if (parent.clipToPadding) {
            left = parent.paddingLeft + startOffset
            right = (parent.width - parent.paddingRight - endOffset)
            canvas.clipRect(left,
                parent.paddingTop,
                right,
                parent.height - parent.paddingBottom
            )
        } else {
            left = startOffset
            right = parent.width - endOffset
        }

        val lastItemIdx: Int = parent.childCount - 1
        // With 3 children this draws under indices 0 and 1 only; with no children the range 0
        // until -1 is empty.
        for (i in 0 until lastItemIdx) {
            val child: View = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the line attached to its row while the row is being
            // animated.
            val bottom: Int = bounds.bottom + child.translationY.roundToInt()
            val top: Int = bottom - height
            drawable.setBounds(left, top, right, bottom)
            drawable.draw(canvas)
        }
        canvas.restore()
    }
}
