package com.yandex.passport.sloth.command.data

/**
 * Kinds of account a web sign-in may end with.
 */
enum class AccountType {
    /**
     * LITE is the only type, so a set of these is either empty or {LITE}.
     */
    LITE,
}
