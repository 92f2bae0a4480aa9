package logging

/** Severity of a library log message, from the most verbose to assertions. */
enum class LogPriority {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT,
}
