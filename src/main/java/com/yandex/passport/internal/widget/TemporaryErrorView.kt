/*
 * Error banner that hides itself after a delay: each show restarts a 3000 ms timer on the main
 * looper, and hide cancels it.
 */
package com.yandex.passport.internal.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.yandex.passport.R

/**
 * Показывает кастомное красное сообщение с ошибкой на 3с
 */
internal class TemporaryErrorView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : ErrorView(context, attributeSet, defStyle) {

    private val mainHandler = Handler(Looper.getMainLooper())

    private val hideRunnable = Runnable { hide() }

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.passport_red))
    }

    override fun hide() {
        // Cancelling here stops a hide that was already done manually from firing again later.
        mainHandler.removeCallbacks(hideRunnable)
        super.hide()
    }

    override fun show(message: String) {
        // Removing the pending hide first makes repeated shows restart the timer instead of hiding
        // early because of an older post.
        mainHandler.removeCallbacks(hideRunnable)
        mainHandler.postDelayed(hideRunnable, HIDE_DELAY)
        super.show(message)
    }

    companion object {
        private const val HIDE_DELAY = 3_000L
    }
}
