package com.yandex.passport.common.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.min

/**
 * Endless progress indicator: three concentric arcs. Each pair of an arc's range is a key frame
 * (start angle, sweep); over one cycle the arc moves from key frame to key frame and back, while
 * the whole arc turns by the spec's sweepAngle and is drawn segmentCount times around the circle.
 */
class FancyProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /** Position in the current cycle, 0 to 1; set by the running animator. */
    var animatedValue: Float = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.BLACK
    }

    // Outer ring: a fixed track; the inner two turn in opposite directions.
    private val arcs = listOf(
        ArcSpec(0f, 0, null, ArcRanges.fullRange, 6),
        ArcSpec(360f, 0, null, ArcRanges.primaryRange, 6),
        ArcSpec(-360f, 0, null, ArcRanges.secondaryRange, 6),
    )

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = CYCLE_MILLIS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener(AnimatorUpdateDispatcher(this@FancyProgressBar, 0))
    }

    fun setColor(@ColorInt color: Int) {
        paint.color = color
        invalidate()
    }

    fun setColorResource(@ColorRes colorRes: Int) {
        setColor(ContextCompat.getColor(context, colorRes))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val size = min(w - paddingLeft - paddingRight, h - paddingTop - paddingBottom).toFloat()
        val stroke = size / 16f
        paint.strokeWidth = stroke
        val left = paddingLeft + (w - paddingLeft - paddingRight - size) / 2f
        val top = paddingTop + (h - paddingTop - paddingBottom - size) / 2f
        arcs.forEachIndexed { index, arc ->
            val inset = stroke / 2f + index * stroke * 1.75f
            arc.bounds.set(left + inset, top + inset, left + size - inset, top + size - inset)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (arc in arcs) {
            if (arc.bounds.width() <= 0f || arc.angles.isEmpty()) {
                continue
            }
            val (start, sweep) = keyFrame(arc.angles, animatedValue)
            val turn = arc.sweepAngle * animatedValue
            val segments = maxOf(arc.segmentCount, 1)
            for (segment in 0 until segments) {
                val offset = segment * 360f / segments
                canvas.drawArc(arc.bounds, start + turn + offset, sweep, false, paint)
            }
        }
    }

    /** The (start, sweep) of an arc at [fraction] of the cycle: there through the key frames and back. */
    private fun keyFrame(frames: List<Pair<Float, Float>>, fraction: Float): Pair<Float, Float> {
        if (frames.size == 1) {
            return frames[0]
        }
        val path = frames + frames.asReversed().drop(1)
        val position = fraction.coerceIn(0f, 1f) * (path.size - 1)
        val index = min(position.toInt(), path.size - 2)
        val t = position - index
        val from = path[index]
        val to = path[index + 1]
        return (from.first + (to.first - from.first) * t) to (from.second + (to.second - from.second) * t)
    }

    private companion object {
        const val CYCLE_MILLIS = 1500L
    }
}
