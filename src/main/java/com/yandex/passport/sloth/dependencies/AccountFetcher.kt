package com.yandex.passport.sloth.dependencies

import com.yandex.passport.common.account.AccountProvider2
import com.yandex.passport.sloth.data.SlothAuthParams

/**
 * Kotlin form of AccountFetcher.java (the host implements it as a suspend function): signs the
 * account of the page's session cookie in to the host; failures arrive as values.
 */
interface AccountFetcher {
    /**
     * Failures come back as a failed Result instead of being thrown; trackId may be null.
     */
    suspend fun authorizeByCookie(params: SlothAuthParams, trackId: String?): Result<AccountProvider2>
}
