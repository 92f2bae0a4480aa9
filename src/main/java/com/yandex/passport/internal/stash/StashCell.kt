package com.yandex.passport.internal.stash

/**
 * The named cells of an account's [Stash]; [key] is what the cell is stored under.
 */
enum class StashCell(@JvmField val key: String) {
    /** The social provider code of a mailish account that signed in through a social network. */
    MAILISH_SOCIAL_CODE("mailish_social_code"),

    /** The ordinal of the account's last known upgrade status. */
    UPGRADE_STATUS("upgrade_status"),

    /** When the user last postponed the account upgrade. */
    UPGRADE_POSTPONED_AT("upgrade_postponed_at"),

    /** The mailbox address and server settings a mailish account connected by IMAP/SMTP with. */
    GIMAP_TRACK("gimap_track"),
}
