package com.yandex.passport.internal.ui.challenge

import android.net.Uri
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.features.FamilyChallengeFeature
import com.yandex.passport.internal.network.BackendUrlProvider
import com.yandex.passport.internal.report.reporters.ChallengeReporter
import com.yandex.passport.internal.ui.common.web.WebData
import com.yandex.passport.internal.usecase.GetAuthorizationUrlUseCase
import com.yandex.passport.internal.usecase.GetChallengeUseCase

/**
 * Decides whether an action on an account (logout, deletion, switching) must first pass the
 * family challenge, and builds the web page that asks for it.
 */
internal class ChallengeHelper(
    private val baseUrlDispatcher: BackendUrlProvider,
    private val getChallengeUseCase: GetChallengeUseCase,
    private val getAuthorizationUrlUseCase: GetAuthorizationUrlUseCase,
    private val uiLanguageProvider: UiLanguageProvider,
    private val familyChallengeFeature: FamilyChallengeFeature,
    @JvmField val reporter: ChallengeReporter,
) {

    /**
     * The backend's verdict for [uid]; with the feature off no challenge is needed. Null when the
     * check itself could not be made.
     */
    suspend fun getChallenge(uid: Uid): GetChallengeUseCase.Result? {
        // With the feature off, every action goes ahead without asking the backend.
        if (!familyChallengeFeature.isEnabled) {
            return GetChallengeUseCase.Result.NotRequired
        }
        // A failed backend call turns into null, not an exception, so callers must treat "could
        // not check" apart from NotRequired.
        return getChallengeUseCase.execute(uid).getOrNull()
    }

    /**
     * The challenge page for [uid], opened with the account's session; it finishes on the web
     * URL of the environment. Null when no session URL could be had.
     */
    suspend fun getWebData(uid: Uid, result: GetChallengeUseCase.Result.Failed): WebData<Boolean>? {
        val environment = uid.environment
        val returnUrl = baseUrlDispatcher.getWebUrl(environment)
        // A null host gives the environment's base passport url. The path is appended without
        // re-encoding, and retpath is encoded as a query parameter.
        val challengeUrl = Uri.parse(baseUrlDispatcher.getUrlForHost(environment, null))
            .buildUpon()
            .appendEncodedPath(CHALLENGE_PATH)
            .appendQueryParameter("retpath", returnUrl)
            .build()
            .toString()
        val params = GetAuthorizationUrlUseCase.Params(uid, uiLanguageProvider.getLocale(), CommonUrl(challengeUrl))
        // The page needs the account's session, so without an authorization url there is nothing
        // to open.
        val startUrl = getAuthorizationUrlUseCase.execute(params).getOrNull() ?: return null
        return ChallengeWebAuthHandler(startUrl.urlString, returnUrl)
    }

    private companion object {
        /** The passport page that asks the account's owner to confirm an action. */
        const val CHALLENGE_PATH = "auth/challenge"
    }
}
