package com.yandex.passport.api

/** Severity of a message the library hands to the application's log delegate. */
enum class PassportLogLevel {
    /**
     * Ordered from least to most severe, as android.util.Log's levels are.
     */
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT,
}
