/*
 * onFirstAttach makes a code verifier and asks for the browser activity. buildBrowserIntent puts
 * the verifier's SHA-256 challenge into the broker's start URL. onActivityResult then reads the
 * code from the returned URI and hands it, with the same verifier, to AuthorizeByCodeUseCase. The
 * verifier is the state that must last between these steps, so it is saved and restored with the
 * instance state; without it the exchange would run with a null verifier.
 */
package com.yandex.passport.internal.ui.social.authenticators

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.SocialAnalytics
import com.yandex.passport.internal.entities.Code
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.base.IntentCreator
import com.yandex.passport.internal.ui.browser.SocialBrowserUtils
import com.yandex.passport.internal.usecase.authorize.AuthorizeByCodeUseCase
import com.yandex.passport.internal.util.CodeVerifierUtil
import com.yandex.passport.legacy.Sha256Hasher
import kotlinx.coroutines.launch

/**
 * Social sign-in in the system browser: the social broker sends the browser back to the app with
 * an authorization code, which is exchanged (with the PKCE verifier made here) for the account.
 */
internal class BrowserAuthSocialViewModel(
    loginProperties: LoginProperties,
    configuration: SocialConfiguration,
    private val authorizeByCodeUseCase: AuthorizeByCodeUseCase,
    private val clientChooser: ClientChooser,
    socialReporter: SocialAnalytics,
    savedInstanceState: Bundle?,
    isRelogin: Boolean,
    private val socialParams: String?,
) : AuthSocialViewModel(loginProperties, configuration, socialReporter, savedInstanceState, isRelogin) {

    private var codeVerifier: String? = null

    override fun getSocialAuthMethod() = "browser_social"

    override fun onFirstAttach() {
        super.onFirstAttach()
        // A new verifier is made for each first attach. The intent lambda captures this local
        // value, not the field.
        val verifier = CodeVerifierUtil.generateCodeVerifier()
        codeVerifier = verifier
        onShowActivity(IntentCreator({ context -> buildBrowserIntent(context, verifier) }, REQUEST_BROWSER))
    }

    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        outState.putString(KEY_CODE_VERIFIER, codeVerifier)
    }

    override fun onRestoreInstanceState(savedState: Bundle?) {
        super.onRestoreInstanceState(savedState)
        // A missing saved value leaves the current verifier as it is rather than clearing it.
        savedState?.getString(KEY_CODE_VERIFIER)?.let { codeVerifier = it }
    }

    private fun buildBrowserIntent(context: Context, verifier: String): Intent {
        val environment = loginProperties.filter.primaryEnvironment
        val frontendClient = clientChooser.getFrontendClient(environment)
        // The base URL and the consumer come from the frontend client of the filter's primary
        // environment. The code exchange in onActivityResult uses the same environment.
        val builder = Uri.parse(frontendClient.getSocialBaseUrl()).buildUpon()
            .appendEncodedPath("broker2/start")
            .appendQueryParameter("consumer", frontendClient.getConsumer())
            .appendQueryParameter("provider", configuration.shortCode)
            .appendQueryParameter("retpath", SocialBrowserUtils.getSocialBrowserScheme(context))
            .appendQueryParameter("place", "query")
            .appendQueryParameter("display", "touch")
            .appendQueryParameter("code_challenge", Sha256Hasher.sha256Base64(verifier))
            .appendQueryParameter("code_challenge_method", "S256")
        // These optional parameters are appended only when present: the scope, each of the
        // configuration's extra pairs, and the caller's socialParams as application_params.
        configuration.scope?.let { builder.appendQueryParameter("scope", it) }
        for ((name, value) in configuration.extraQueryParams) {
            builder.appendQueryParameter(name, value)
        }
        socialParams?.let { builder.appendQueryParameter("application_params", it) }
        return SocialBrowserUtils.createIntent(context, builder.build())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Other request codes are left to the base class, which has already received them through
        // the super call.
        if (requestCode != REQUEST_BROWSER) {
            return
        }
        val uri = intent?.data
        // A result other than RESULT_OK, or one without a URI, counts as a cancel. A URI without a
        // code parameter counts as a failure; for example, a return whose query holds only
        // error=denied ends in onFailed.
        if (resultCode != Activity.RESULT_OK || uri == null) {
            onCancel()
            return
        }
        val code = uri.getQueryParameter("code")
        if (code == null) {
            onFailed(RuntimeException("code not found"))
            return
        }
        val environment = loginProperties.filter.primaryEnvironment
        // The exchange runs in viewModelScope, so it is cancelled together with the model. Both
        // success and failure report back through the base class's callbacks.
        viewModelScope.launch {
            authorizeByCodeUseCase.execute(
                AuthorizeByCodeUseCase.Params(
                    Code(environment, code, 0),
                    codeVerifier,
                    AnalyticsFromValue("browser_social", AnalyticsFromValue.WEBVIEW_SOCIAL.sourceMode).withSource(loginProperties.source),
                    configuration.numericCode
                )
            )
                .onSuccess { onSuccessAuth(it) }
                .onFailure { onFailed(it) }
        }
    }

    private companion object {
        const val KEY_CODE_VERIFIER = "code-verifier"
    }
}
