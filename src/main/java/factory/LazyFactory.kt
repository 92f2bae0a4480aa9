package factory

/**
 * Values the library's notifications share: the tag the account notifications are posted under,
 * so that the screen a notification opens can take it down again.
 */
object LazyFactory {
    /**
     * Posting and taking down must use this same tag, or the notification stays up.
     */
    const val notificationTag = "com.yandex.passport.notification"
}
