package com.yandex.passport.internal.report.reporters

/** How a successful result is written into a report; ResultParam writes a failure itself. */
object ResultConverters {
    /** The result's own text. */
    @JvmField
    val DEFAULT: (Any?) -> String = { it.toString() }
}
