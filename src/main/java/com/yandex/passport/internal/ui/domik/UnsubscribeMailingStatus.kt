package com.yandex.passport.internal.ui.domik

/**
 * Whether the user was offered to unsubscribe from the mailing lists on registration and what
 * they chose; [unsubscribe] is the value reported for it, null when the offer was not shown.
 */
enum class UnsubscribeMailingStatus(val unsubscribe: String?) {
    NOT_SHOWED(null),
    /**
     * Shown and ticked is reported as "1", and shown but left unticked as "0".
     */
    SHOWED_CHECKED("1"),
    SHOWED_UNCHECKED("0");

    /** A status the user saw replaces one that was not shown; otherwise the newer one wins. */
    fun merge(other: UnsubscribeMailingStatus): UnsubscribeMailingStatus = if (other == NOT_SHOWED) this else other
}
