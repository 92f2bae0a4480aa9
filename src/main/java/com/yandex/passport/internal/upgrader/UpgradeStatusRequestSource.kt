package com.yandex.passport.internal.upgrader

/**
 * Why the account's upgrade status is requested: the periodic check, a relevance check, or a
 * caller's request.
 */
enum class UpgradeStatusRequestSource {
    /**
     * Declaration order sets ordinal(), so reordering changes any value that is stored or compared
     * by ordinal.
     */
    REGULAR,
    RELEVANCE,
    REQUEST,
}
