package com.yandex.passport.internal

/**
 * A candidate linkage between two accounts of one environment: [source] is the portal-type
 * account whose linkage rules decide, [target] the phonish one, [account] the one offered.
 */
class AccountPair(
    @JvmField val account: ModernAccount,
    @JvmField val source: ModernAccount,
    @JvmField val target: ModernAccount,
)
