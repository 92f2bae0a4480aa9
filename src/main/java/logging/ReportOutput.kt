package logging

/** Where the library's error reports go. */
interface ReportOutput {
    fun reportError(message: String, th: Throwable)

    fun isEnabled(): Boolean

    /** The output when the application set no report delegate: it drops everything. */
    object NoOp : ReportOutput {
        override fun reportError(message: String, th: Throwable) {
        }

        /**
         * False, so callers do not build reports at all.
         */
        override fun isEnabled(): Boolean = false
    }
}
