package com.yandex.passport.internal.network.client

import com.yandex.passport.common.account.MasterToken
import okhttp3.Response

/** Reply readers of the legacy backend calls, for [BackendClient.execute]. */
object ResponseMapper {
    /** The master token a mail (IMAP/OAuth) sign-in issued. */
    @JvmField
    val PARSE_MAILISH_AUTH: (Response) -> MasterToken = MasterTokenByMailishAuthParser.INSTANCE
}
