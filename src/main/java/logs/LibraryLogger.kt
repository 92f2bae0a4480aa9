package logs

import android.util.Log
import com.yandex.passport.api.PassportLogLevel
import com.yandex.passport.api.PassportLogger

/**
 * The library's start-up log. Messages take an android.util.Log priority and go to the
 * application's log delegate once one is set; without a delegate they are dropped.
 */
object LibraryLogger {
    private const val TAG = "PassportLibrary"

    @JvmStatic
    var loggingDelegate: PassportLogger? = null

    @JvmStatic
    fun log(priority: Int, message: String, th: Throwable?) {
        // Returns before any mapping, so without a delegate nothing is done.
        val delegate = loggingDelegate ?: return
        // Any priority outside VERBOSE to ERROR, Log.ASSERT included, maps to ASSERT.
        val level = when (priority) {
            Log.VERBOSE -> PassportLogLevel.VERBOSE
            Log.DEBUG -> PassportLogLevel.DEBUG
            Log.INFO -> PassportLogLevel.INFO
            Log.WARN -> PassportLogLevel.WARN
            Log.ERROR -> PassportLogLevel.ERROR
            else -> PassportLogLevel.ASSERT
        }
        // Every message carries the fixed tag, whichever route it takes.
        if (th == null) {
            delegate.logMessage(level, TAG, message)
        } else {
            delegate.logError(level, TAG, message, th)
        }
    }

    /** Marks a step of the start-up. */
    @JvmStatic
    fun trace(message: String) {
        log(Log.DEBUG, message, null)
    }
}
