package time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/** The library's time spans. */
object TimeUtils {

    /**
     * A span of the given hours, minutes and seconds. The last argument is the default-argument
     * mask the shrinker left in the call; the arguments it marks as defaulted are passed as zero.
     */
    @JvmStatic
    fun duration(hours: Long, minutes: Long, seconds: Long, @Suppress("UNUSED_PARAMETER") defaultsMask: Int): Duration =
        hours.hours + minutes.minutes + seconds.seconds

    /**
     * The same span in milliseconds, for callers that keep plain millisecond periods (e.g. the
     * account refresh period compared with retrieval times).
     */
    @JvmStatic
    fun timeOf(hours: Long, minutes: Long, seconds: Long, defaultsMask: Int): Long =
        duration(hours, minutes, seconds, defaultsMask).inWholeMilliseconds
}
