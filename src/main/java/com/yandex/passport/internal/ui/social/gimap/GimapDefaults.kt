package com.yandex.passport.internal.ui.social.gimap

/**
 * Defaults for a mail server the user connects by IMAP/SMTP.
 */
object GimapDefaults {
    /** Where a server of the user's mail domain is expected: fills the settings left empty. */
    data class HostHint(val host: String, val port: Int, val ssl: Boolean)
}
