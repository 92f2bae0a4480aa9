package logging

/**
 * The library's log, written to [output]. Callers check [isEnabled] before building a message.
 */
object MessageLogger {
    private const val DEFAULT_TAG = "Passport"

    @JvmStatic
    var output: LogOutput = LogOutput.NoOp

    @JvmStatic
    fun isEnabled(): Boolean = output.isEnabled()

    /** A null tag becomes the library's own tag. */
    @JvmStatic
    @JvmOverloads
    fun log(priority: LogPriority, tag: String?, message: String, th: Throwable? = null) {
        // A throwable routes to logError, otherwise to logMessage. Both get a null tag replaced.
        if (th == null) {
            output.logMessage(priority, tag ?: DEFAULT_TAG, message)
        } else {
            output.logError(priority, tag ?: DEFAULT_TAG, message, th)
        }
    }
}
