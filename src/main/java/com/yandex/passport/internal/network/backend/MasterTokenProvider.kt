package com.yandex.passport.internal.network.backend

import com.yandex.passport.common.account.MasterToken

/**
 * Supplies the master token for backend requests that need one. A Kotlin interface, so that the
 * request parameters can give the token as an overriding property.
 */
interface MasterTokenProvider {
    /**
     * BackendRequest reads this to keep tombstones. A token whose value is null skips them.
     */
    val masterToken: MasterToken
}
