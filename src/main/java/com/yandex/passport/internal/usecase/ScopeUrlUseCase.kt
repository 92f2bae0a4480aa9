/*
 * Builds an OAuth authorize URL for the selected account's environment, then passes it as the
 * return URL to getAuthorizationUrlUseCase, whose result is returned unchanged. The query carries
 * the client id, response type, force_confirm flag, UI language, a redirect URI derived from the
 * backend URL for the client, a cancel backpath and the caller app id. If the exchange fails, the
 * client token stored for that account is removed before the failure is returned.
 */
package com.yandex.passport.internal.usecase

import android.net.Uri
import com.yandex.passport.internal.Environment
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.ui.lang.LocaleUtils
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.core.tokens.ClientTokenRemover
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.BackendUrlProvider
import domain.AccountUpgradeRepository
import logging.LogLevel
import logging.Logger

internal class ScopeUrlUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase,
    private val uiLanguageProvider: UiLanguageProvider,
    private val baseUrlDispatcher: BackendUrlProvider,
    private val clientTokenDroppingInteractor: ClientTokenRemover,
) : AccountUpgradeRepository<ScopeUrlUseCase.Params, CommonUrl>(coroutineDispatchers.default) {

    override suspend fun run(params: Params): Result<CommonUrl> {
        // The check keeps the log message from being built when logging is disabled.
        if (Logger.isEnabled()) {
            Logger.log(
                LogLevel.DEBUG,
                null,
                "selectedUid ${params.selectedUid} environment ${params.selectedUid.environment}"
            )
        }
        // This locale goes into the use case params; the language query parameter reads the locale
        // from the provider again.
        val currentLocale = uiLanguageProvider.getLocale()
        val environment = params.selectedUid.environment
        // Only PRODUCTION gets the production OAuth host; every other environment value falls to
        // the test host. The redirect URI is the backend URL for this environment and client id
        // with the path segments auth and finish appended and app_platform=android added.
        val uri = Uri.Builder().scheme("https")
            .authority(
                when (environment) {
                    Environment.PRODUCTION -> "oauth.yandex.ru"
                    else -> "oauth-test.yandex.ru"
                }
            )
            .appendPath("authorize")
            .appendQueryParameter("client_id", params.clientId)
            .appendQueryParameter("response_type", params.responseType)
            .appendQueryParameter("force_confirm", params.forceConfirm.toString())
            .appendQueryParameter("origin", "yandex_auth_sdk_android")
            .appendQueryParameter("language", LocaleUtils.getLanguage(uiLanguageProvider.getLocale()))
            .appendQueryParameter(
                "redirect_uri",
                baseUrlDispatcher.getUrlWithPath(
                    environment,
                    params.clientId,
                )
                    .let(Uri::parse)
                    .buildUpon()
                    .appendPath("auth")
                    .appendPath("finish")
                    .appendQueryParameter("app_platform", "android")
                    .build()
                    .toString()
            )
            .appendQueryParameter(
                "backpath",
                when (environment) {
                    // The backpath carries a fixed cancel status and access_denied error, with
                    // only the host differing between production and the other environments.
                    Environment.PRODUCTION ->
                        "https://passport.yandex.ru/am/finish?status=cancel&error=access_denied"

                    else -> "https://passport-test.yandex.ru/am/finish?status=cancel&error=access_denied"
                }
            )
            .appendQueryParameter("app_id", params.callerAppId)
            .appendQueryParameter("app_platform", "android")
        val authUrl = CommonUrl.uriToString(uri.build())
        // The built URL string is wrapped back into a CommonUrl and becomes the return URL for the
        // authorization request made for the selected account.
        val result = getAuthorizationUrlUseCase.execute(
            GetAuthorizationUrlUseCase.Params(
                uid = params.selectedUid,
                locale = currentLocale,
                returnUrl = CommonUrl(authUrl)
            )
        )
        // Only a failed exchange drops the client token for selectedUid; the failure itself is
        // still returned to the caller and not retried here.
        if (result.isFailure) {
            clientTokenDroppingInteractor.removeClientTokenByUid(params.selectedUid)
        }
        return result
    }

    /**
     * callerAppId may be null and is passed straight into the app_id query parameter.
     */
    data class Params(
        val selectedUid: Uid,
        val clientId: String,
        val responseType: String,
        val forceConfirm: Boolean,
        val callerAppId: String?,
    )
}
