package time

/** The name some request classes give [Timestamp]. */
typealias CommonTime = Timestamp
