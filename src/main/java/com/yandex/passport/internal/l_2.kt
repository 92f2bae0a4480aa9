package com.yandex.passport.internal

import android.app.Application
import android.os.Build
import android.webkit.WebView

/**
 * Set-up of the library's own process that must come before anything else there: the web views of
 * the library (web sign-in, web cards) keep their data apart from the application's main process,
 * which uses web views as well; Android refuses two processes on one web view data directory.
 */
class l_2 private constructor() {

    /** Called once in the library's process, before its component is built. */
    fun b(application: Application) {
        // getProcessName and setDataDirectorySuffix exist only from API 28; below that nothing is
        // done.
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = Application.getProcessName()
            // The main process is named after the package and keeps the default directory.
            if (processName != application.packageName) {
                // The suffix is the text after the last ':', e.g. "passport" for
                // "com.example:passport". A name without ':' is used whole.
                WebView.setDataDirectorySuffix(processName.substringAfterLast(':'))
            }
        }
    }

    companion object {
        @JvmField
        val a = l_2()
    }
}
