package com.yandex.passport.common

import time.Timestamp

/**
 * The library's source of the current time.
 */
open class Clock {

    /** Milliseconds since the epoch. */
    open fun millis(): Long = System.currentTimeMillis()

    /** The current time as a [Timestamp]. */
    open fun now(): Timestamp = Timestamp(millis())
}
