package com.yandex.passport.internal.util

import android.app.AlertDialog
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The hidden debug screen of the sign-in screens: the debug information is gathered off the main
 * thread and shown in a dialog. The gathering still running is dropped by [closeDisposable] (the
 * screen calls it when its view goes).
 */
class DebugUiUtil(private val debugInfoUtil: DebugInfoUtil) {

    private var job: Job? = null

    fun launch(context: Context) {
        // Launching again drops the gathering still running, so only the latest launch can end in
        // a dialog.
        closeDisposable()
        job = CoroutineScope(Dispatchers.IO).launch {
            val text = debugInfoUtil.collect()
            // The information is gathered on the IO dispatcher, but the dialog must be built and
            // shown on the main thread.
            withContext(Dispatchers.Main) {
                AlertDialog.Builder(context)
                    .setTitle("Debug info")
                    .setMessage(text)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }
        }
    }

    fun closeDisposable() {
        job?.cancel()
        job = null
    }
}
