package logging

/** The name the application's start-up code gives the library's log severity. */
typealias LogPriority = LogLevel
