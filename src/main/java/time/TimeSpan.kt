package time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** Short spans of time, e.g. the pause before a screen is recreated. */
object TimeSpan {

    /** A span of the given hours, minutes, seconds and milliseconds. */
    @JvmStatic
    fun of(hours: Long, minutes: Long, seconds: Long, millis: Long): Duration =
        TimeUtils.duration(hours, minutes, seconds, 0) + millis.milliseconds

    /**
     * Drops any part below a millisecond: a span of 1.9 ms gives 1.
     */
    @JvmStatic
    fun toMillis(span: Duration): Long = span.inWholeMilliseconds
}
