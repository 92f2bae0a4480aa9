package com.yandex.passport.sloth.dependencies

import com.yandex.passport.common.account.Account2
import com.yandex.passport.common.account.AccountEnvironment
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.sloth.data.SlothUrlData
import java.util.Locale

/**
 * Kotlin form of UrlProvider.java (the host implements these as suspend functions): the host's
 * builders of the pages the engine opens; failures arrive as values.
 */
interface UrlProvider {
    /** The user menu page of the environment, at [url] when given. */
    suspend fun getUserMenuUrl(environment: AccountEnvironment?, url: String?): Result<CommonUrl>

    /** The auth SDK (OAuth consent) page for the request. */
    suspend fun getAuthSdkUrl(request: SlothUrlData.SlothUrlRequest): Result<CommonUrl>

    /** A page that signs [account] in to the web session and then goes to [url]. */
    suspend fun getAuthorizationUrl(account: Account2?, locale: Locale?, url: String): Result<CommonUrl>

    /** The page that confirms a QR sign-in shown at [url]. */
    suspend fun getAuthQrUrl(url: String, account: Account2?): Result<CommonUrl>

    /** The page that shows a sign-in code for another device, from [url]. */
    suspend fun getAuthCodeUrl(url: String, account: Account2?): Result<CommonUrl>
}
