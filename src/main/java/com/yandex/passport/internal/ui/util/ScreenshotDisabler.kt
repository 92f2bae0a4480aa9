/*
 * Sets or clears the window's secure flag on each layout pass of the field, depending on whether
 * it has a transformation method. The instance must be added as a lifecycle observer so the
 * listener is attached on create, then detached with the flag cleared on destroy.
 */
package com.yandex.passport.internal.ui.util

import android.app.Activity
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/** Disables screenshots of the [Activity] hosting the given [EditText] while its text is shown unmasked. */
class ScreenshotDisabler(private val editText: EditText) : LifecycleObserver {

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val newFlags = if (editText.transformationMethod == null) {
            WindowManager.LayoutParams.FLAG_SECURE
        } else {
            0
        }
        // The mask limits the change to the FLAG_SECURE bit, so other window flags stay as they
        // are.
        getWindow()?.setFlags(newFlags, WindowManager.LayoutParams.FLAG_SECURE)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        editText.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        editText.viewTreeObserver.removeGlobalOnLayoutListener(listener)
        // Clearing here keeps the window from staying secure after the field goes away.
        getWindow()?.setFlags(0, WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Null when the context is not an Activity, so the flag calls are then skipped.
     */
    private fun getWindow(): Window? = (editText.context as? Activity)?.window
}
