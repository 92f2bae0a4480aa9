package com.yandex.passport.internal.util

import android.os.Build
import android.os.Process
import android.os.SystemClock
import logging.LogLevel
import logging.Logger

/**
 * The end of the library's start in its own process (GenreApp calls [logStarted] once validation passed and
 * the notifications are set up): the log notes how long the process took to get there.
 */
object PassportStartLogger {

    @JvmStatic
    fun logStarted() {
        if (Logger.isEnabled()) {
            // Process.getStartElapsedRealtime exists only from API 24; on older systems the log
            // shows -1 instead of a duration.
            val sinceStart = if (Build.VERSION.SDK_INT >= 24) {
                SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()
            } else {
                -1L
            }
            Logger.log(LogLevel.DEBUG, null, "passport process started in $sinceStart ms")
        }
    }
}
