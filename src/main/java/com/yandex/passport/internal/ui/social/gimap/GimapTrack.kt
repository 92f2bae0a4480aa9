package com.yandex.passport.internal.ui.social.gimap

import com.yandex.passport.internal.Environment

/**
 * What the user entered to connect a mailbox by IMAP/SMTP: the address and password, and the
 * settings of both servers (empty fields are filled from [GimapDefaults] hints).
 */
data class GimapTrack(
    @JvmField val email: String?,
    @JvmField val password: String?,
    @JvmField val imapSettings: GimapServerSettings,
    @JvmField val smtpSettings: GimapServerSettings,
    @JvmField val environment: Environment,
)
