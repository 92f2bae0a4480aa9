package time

/**
 * A point in time as milliseconds since the epoch.
 */
data class Timestamp(val millis: Long) {

    val seconds: Long
        get() = millis / 1000

    companion object {
        /**
         * 1000L widens to Long first, so the product cannot overflow Int.
         */
        fun ofEpochSecond(seconds: Int): Timestamp = Timestamp(seconds * 1000L)
    }
}
