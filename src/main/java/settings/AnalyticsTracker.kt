package settings

/**
 * Access to one stored setting: [getter] reads its current value and [setter] stores a new one.
 */
class AnalyticsTracker<T>(
    val getter: () -> T,
    val setter: (T) -> Unit,
)
