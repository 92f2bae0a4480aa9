package com.yandex.passport.internal.util

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.R

/**
 * Shows the library's debug information (see [DebugInfoUtil]) in a dialog, with a button that
 * copies it to the clipboard.
 */
class DebugInfoHelper(private val debugInfoUtil: DebugInfoUtil) {

    fun show(activity: Activity) {
        // Any failure of collect shows up as the throwable's text instead of crashing the screen.
        // Copy takes exactly the text that is shown.
        val info = runCatching { debugInfoUtil.collect() }.getOrElse { it.toString() }
        AlertDialog.Builder(activity)
            .setTitle(R.string.passport_debug_information_title)
            .setMessage(info)
            .setPositiveButton(android.R.string.copy, CopyToClipboardListener(activity, info))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
