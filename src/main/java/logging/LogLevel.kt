package logging

/** Severity of a library log message, from the most verbose to assertions. */
enum class LogLevel {
    /**
     * Declared from least to most severe, and the ordinals follow that order.
     */
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT,
}
