package com.yandex.passport.common.account

/**
 * The environment an account lives in, as the sloth web side and the Uid token see it.
 */
enum class AccountEnvironment {
    /**
     * Environment.toCommonEnvironment maps each backend environment onto one of these.
     */
    PRODUCTION,
    TEAM_PRODUCTION,
    TESTING,
    TEAM_TESTING,
    RC,
}
