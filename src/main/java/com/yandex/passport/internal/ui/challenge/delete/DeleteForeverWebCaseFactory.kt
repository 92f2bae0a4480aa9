/*
 * Builds the web flow for permanently deleting an account. It assembles a profile/delete page URL
 * on the account environment's host, with mode, UI language, theme and the common backend query
 * parameters. It then appends the environment's web URL as retpath and passes the result to the
 * authorization-URL use case. When that use case fails there is no web case; otherwise a
 * DeleteForeverUrlHandler gets the authorized URL and the same retpath.
 */
package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.api.Theme
import com.yandex.passport.common.ui.lang.LocaleUtils
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.BackendUrlProvider
import com.yandex.passport.internal.network.CommonBackendQuery
import com.yandex.passport.internal.ui.common.web.WebData
import com.yandex.passport.internal.ui.util.getThemeName
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase
import logging.Logger

internal class DeleteForeverWebCaseFactory(
    private val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase,
    private val baseUrlDispatcher: BackendUrlProvider,
    private val commonBackendQuery: CommonBackendQuery,
    private val uiLanguageProvider: UiLanguageProvider
) {

    suspend fun createDeleteWebCase(uid: Uid): WebData<Boolean>? {
        // The same value is appended as retpath and handed to the handler, so both see an
        // identical return URL.
        val retPath = baseUrlDispatcher.getWebUrl(uid.environment)
        val authorizeUrl =
            CommonUrl.parseUri(baseUrlDispatcher.getUrlForHost(uid.environment, null))
                .buildUpon()
                .appendPath("profile")
                .appendPath("delete")
                .appendQueryParameter("mode", "app")
                .appendQueryParameter("lang", LocaleUtils.getLanguage(uiLanguageProvider.getLocale()))
                .appendQueryParameter("theme", getThemeName(Theme.FOLLOW_SYSTEM))
                .apply { commonBackendQuery(this) }
                .build()
                .let { it.toString() }
                .also { Logger.d { "showWebView url = ${CommonUrl.toDebugString(it)}" } }
        // Retpath is added in a second pass after the debug log, so the logged URL does not show
        // it.
        val url = CommonUrl.parseUri(authorizeUrl).buildUpon()
            .appendQueryParameter("retpath", retPath)
            .build()
            .let { CommonUrl(it.toString()) }
        // A failed authorization makes the whole factory return null rather than throw.
        val resultUrl = requireAuthUrl(url, uid) ?: return null
        return DeleteForeverUrlHandler(
            resultUrl.urlString,
            retPath
        ).apply {
            onResult { }
        }
    }

    /**
     * The uid null check short-circuits to null, and getOrNull drops any use-case error, so
     * callers see only null on failure.
     */
    private suspend fun requireAuthUrl(url: CommonUrl, uid: Uid?): CommonUrl? {
        if (uid == null) {
            return null
        }
        val params = GetAuthorizationUrlUseCase.Params(
            uid,
            uiLanguageProvider.getLocale(),
            url
        )
        return getAuthorizationUrlUseCase.run(params).getOrNull()
    }
}
