package logging

/** Where the library's log messages go. */
interface LogOutput {
    fun logMessage(priority: LogPriority, tag: String, message: String)

    fun logError(priority: LogPriority, tag: String, message: String, th: Throwable)

    /**
     * When false, callers skip building messages entirely.
     */
    fun isEnabled(): Boolean

    /** The output when the application set no log delegate: it drops everything. */
    object NoOp : LogOutput {
        override fun logMessage(priority: LogPriority, tag: String, message: String) {
        }

        override fun logError(priority: LogPriority, tag: String, message: String, th: Throwable) {
        }

        /**
         * False, so callers never build messages that would be dropped.
         */
        override fun isEnabled(): Boolean = false
    }
}
