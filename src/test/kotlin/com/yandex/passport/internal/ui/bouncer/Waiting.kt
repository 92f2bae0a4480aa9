/*
 * Polls screens that work off the main thread: waitFor drains the main looper until a condition
 * holds, and texts gathers a view tree's text for such conditions.
 */
package com.yandex.passport.internal.ui.bouncer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Waiting on the library's screens, which work on background threads and the main looper. */
object Waiting {
    fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * Checks the condition before idling, so one already true returns at once; fails after 20
     * seconds.
     */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
