package logging

/**
 * The library's log as its classes call it: messages go to the [MessageLogger] output the
 * application's log delegate was wrapped in at start-up. Callers check [isEnabled] before they
 * build a message; without a delegate nothing is written.
 */
object Logger {
    /** The same log under the names some callers read it by before asking [isEnabled]. */
    @JvmField
    val instance: Logger = this

    @JvmField
    val settings: Logger = this

    @JvmField
    val controller: Logger = this

    @JvmField
    val sink: Logger = this

    /** Where the messages go: the application's log delegate, or a no-op output. */
    @JvmStatic
    val delegate: LogOutput
        get() = MessageLogger.output

    /**
     * Follows the current output, so setting a delegate later enables logging at once.
     */
    @JvmStatic
    fun isEnabled(): Boolean = MessageLogger.isEnabled()

    /** A null tag becomes the library's own tag. */
    @JvmStatic
    @JvmOverloads
    fun log(level: LogLevel, tag: String? = null, message: String, th: Throwable? = null) {
        // Does not check isEnabled itself; an output that is off still receives the call.
        MessageLogger.log(level, tag, message, th)
    }

    /**
     * The form of [log] that callers compiled against the defaults use: [defaults] marks the
     * arguments they left out, here only the throwable.
     */
    @JvmStatic
    fun log(level: LogLevel, tag: String?, message: String, @Suppress("UNUSED_PARAMETER") defaults: Int) {
        // The throwable is always dropped here. Pass it through the Throwable form instead.
        MessageLogger.log(level, tag, message, null)
    }

    @JvmStatic
    fun logDefault(level: LogLevel, tag: String?, message: String, defaults: Int) = log(level, tag, message, defaults)

    @JvmStatic
    fun logWithDefaults(level: LogLevel, tag: String?, message: String, defaults: Int) = log(level, tag, message, defaults)

    /**
     * Writes at the given level, not only DEBUG, despite the name.
     */
    @JvmStatic
    @JvmOverloads
    fun d(level: LogLevel, tag: String?, message: String, th: Throwable? = null) = log(level, tag, message, th)

    /** A debug message, built only when the log is enabled. */
    inline fun d(message: () -> String) {
        if (isEnabled()) {
            // message() is evaluated only inside the check, so disabled logging builds no string.
            log(LogLevel.DEBUG, null, message())
        }
    }
}
