package logging

/** The name some of the library's classes give the log severities: the [LogLevel] values. */
object LogLevel2 {
    /**
     * Same instances as LogLevel, so == holds between the two.
     */
    @JvmField val VERBOSE = LogLevel.VERBOSE

    @JvmField val DEBUG = LogLevel.DEBUG

    @JvmField val INFO = LogLevel.INFO

    @JvmField val WARN = LogLevel.WARN

    @JvmField val ERROR = LogLevel.ERROR

    @JvmField val ASSERT = LogLevel.ASSERT
}
