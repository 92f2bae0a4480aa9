/*
 * Frame layout that registers a KeyboardPreDrawListener on its view tree and exposes the keyboard
 * listeners, height and visibility as plain Java fields; it lays out and draws nothing itself.
 */
package com.yandex.passport.internal.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Наблюдатель за появлением и исчезновением экранной клавиатуры.
 */
internal class KeyboardDetectorLayout(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    @JvmField
    val listeners = ArrayList<(Boolean) -> Unit>()

    @JvmField
    var keyboardHeight: Int = 0

    @JvmField
    var keyboardVisible = false

    init {
        viewTreeObserver.addOnPreDrawListener(KeyboardPreDrawListener(this))
    }

    /**
     * With empty layout and draw, any children get neither positions nor drawing.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

    @SuppressLint("MissingSuperCall")
    override fun draw(canvas: Canvas) {
        // do nothing, all work is done in onPreDraw
    }

    companion object {
        const val STATE_UNKNOWN: Int = 0
    }
}
