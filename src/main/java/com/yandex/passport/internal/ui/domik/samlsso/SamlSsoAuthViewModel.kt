/*
 * Drives a SAML SSO sign-in in two stages: first an external browser, then cookie-based
 * authorization. onFirstCreate adds a redirect parameter to the given URL and posts an
 * IntentCreator that opens it in the browser. The host passes the browser's result to
 * onActivityResult, which turns the returned track_id into a frontend authorization URI, remembers
 * it with an AuthTrack, and posts Success with that URI. When the host later reports an
 * intercepted redirect, onAuthUrlIntercepted reads the cookies stored for that URI and authorizes
 * with them. Success goes to the listener, and failures become SamlSsoResult events.
 */
package com.yandex.passport.internal.ui.domik.samlsso

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.base.IntentCreator
import com.yandex.passport.internal.ui.browser.SocialBrowserUtils
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.util.SingleLiveEvent
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase
import kotlinx.coroutines.launch
import logging.LogLevel
import logging.Logger
import java.util.Locale

/**
 * View model for SAML SSO authorization start.
 *
 * [onActivityResult] should be called by the hosting view.
 */
internal class SamlSsoAuthViewModel(
    private val loginProperties: LoginProperties,
    contextUtils: LocaleProvider,
    private val clientChooser: ClientChooser,
    private val authByCookieUseCase: AuthByCookieUseCase,
    private val samlSsoAuthListener: SamlSsoAuthListener
) : BaseDomikViewModel() {

    /**
     * Set only by onBrowserAuthSuccess, so onAuthUrlIntercepted needs the browser stage to have
     * succeeded first.
     */
    private var cookieUri: Uri? = null

    val showActivityData = SingleLiveEvent<IntentCreator>()

    val authResultEvent = SingleLiveEvent<SamlSsoResult>()

    /**
     * Built from the browser's track_id; its trackId is passed to cookie authorization.
     */
    private var track: AuthTrack? = null

    /**
     * Read from the filter on every access; it picks both the frontend client and the Cookie's
     * environment.
     */
    val environment: Environment
        get() = loginProperties.filter.primaryEnvironment

    val locale: Locale = contextUtils.locale

    fun onFirstCreate(context: Context, authUrl: String) {
        val url: Uri
        try {
            url = Uri.parse(authUrl).buildUpon()
                .appendQueryParameter(KEY_REDIRECT_URL, SocialBrowserUtils.getSocialBrowserScheme(context))
                .build()
        } catch (e: UnsupportedOperationException) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "can't create auth url", e)
            }
            // On failure no browser is launched; only the MalformedUrl event carrying the raw
            // string is posted.
            authResultEvent.postValue(SamlSsoResult.MalformedUrl(authUrl))
            return
        }
        showActivityData.postValue(showSamlAuthActivityInfo(context, url))
    }

    /**
     * Notify if auth url was intercepted cause url is probably contains redirection from auth flow to app flow.
     */
    fun onAuthUrlIntercepted(url: String, returnUrl: String) {
        val stringUrl = cookieUri.toString()
        // Flushes pending cookie writes before reading back the cookies stored for cookieUri.
        CookieManager.getInstance().flush()
        val cookies = CookieManager.getInstance().getCookie(stringUrl)
        // With no cookies stored for the URL, nothing is posted, so the flow simply stops after
        // the log.
        if (cookies == null) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Cookies parse error, url: $url")
            }
            return
        }
        // Uses the stored track and returnUrl; the cookie string is passed through unparsed.
        authorizeByCookie(this.track, Cookie(environment, null, null, returnUrl, cookies))
    }

    private fun authorizeByCookie(track: AuthTrack?, cookie: Cookie) {
        // Progress is shown before the coroutine starts and hidden once either outcome has been
        // handled.
        showProgressData.postValue(true)
        viewModelScope.launch {
            authByCookieUseCase(
                AuthByCookieUseCase.Params(
                    cookie = cookie,
                    analyticsFromValue = AnalyticsFromValue.SAML_SSO_AUTH,
                    trackId = track?.trackId
                )
            ).onSuccess { samlSsoAuthListener.onSamlSsoAuthSuccess(track, it) }
                .onFailure { authResultEvent.postValue(SamlSsoResult.PassportAuthFailed.INSTANCE) }
            showProgressData.postValue(false)
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // 1505 matches the request code given in showSamlAuthActivityInfo; results with any other
        // code are ignored.
        if (requestCode == 1505) {
            when {
                resultCode == Activity.RESULT_OK && intent != null -> {
                    // The track id is read from the query of the returned data URI.
                    val track = intent.data?.getQueryParameter("track_id")
                    @Suppress("IfThenToElvis")
                    if (track != null) {
                        onBrowserAuthSuccess(track)
                    } else {
                        authResultEvent.postValue(SamlSsoResult.TrackIdMissing.INSTANCE)
                    }
                }
                else -> {
                    // Any non-OK result code, or a missing intent, counts as a browser failure.
                    authResultEvent.postValue(SamlSsoResult.BrowserAuthFailed.INSTANCE)
                }
            }
        }
    }

    private fun onBrowserAuthSuccess(track: String) {
        // Adds keep_track=1 to the frontend authorization URL for this track.
        val authUri = clientChooser.getFrontendClient(environment).getAuthorizationUrl(track, null).buildUpon()
            .appendQueryParameter("keep_track", "1")
            .build()
        cookieUri = authUri
        this.track = AuthTrack.create(loginProperties, null)
            .withTrackId(track)
        authResultEvent.postValue(SamlSsoResult.Success(authUri))
    }

    /**
     * The lambda delays building the browser intent until the host calls the creator, tagged with
     * request code 1505.
     */
    private fun showSamlAuthActivityInfo(context: Context, samlAuthUri: Uri): IntentCreator =
        IntentCreator({ SocialBrowserUtils.createIntent(context, samlAuthUri, null, false) }, 1505)

    companion object {
        private const val KEY_REDIRECT_URL = "redirect_url"
    }
}
