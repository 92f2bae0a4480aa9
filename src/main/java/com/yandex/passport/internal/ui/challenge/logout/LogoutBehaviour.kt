package com.yandex.passport.internal.ui.challenge.logout

/**
 * What logging out removes: the client token of this application only (the account stays on the
 * device for the other applications), or the account's master token, which signs it out
 * everywhere on the device.
 */
enum class LogoutBehaviour {
    /**
     * Passed between screens by name, so renaming a constant breaks the intents that carry it.
     */
    DROP_CLIENT_TOKEN,
    DROP_X_TOKEN,
}
