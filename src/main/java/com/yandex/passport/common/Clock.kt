package com.yandex.passport.common

/**
 * The library's source of the current time.
 */
open class Clock {

    /** Milliseconds since the epoch. */
    open fun millis(): Long = System.currentTimeMillis()
}
