/*
 * Drives social sign-in through an in-app web page and turns the cookie that page returns into an
 * authorized account. onFirstAttach asks the host to start WebViewActivity through an
 * IntentCreator, whose lambda calls buildWebViewIntent. The result comes back to onActivityResult
 * under REQUEST_WEB_VIEW. A cookie goes to onWebSuccess, which runs AuthByCookieUseCase and passes
 * its outcome to onSuccessAuth or onFailed. Cancelling the page calls onCancel.
 */
package com.yandex.passport.internal.ui.social.authenticators

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.analytics.AnalyticsFromValue
import com.yandex.passport.internal.analytics.SocialAnalytics
import com.yandex.passport.internal.entities.Cookie
import com.yandex.passport.internal.ui.base.IntentCreator
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.webview.WebViewActivity
import com.yandex.passport.internal.ui.webview.webcases.WebCaseType
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase
import kotlinx.coroutines.launch

internal class WebViewAuthSocialViewModel(
    private val baseTrack: BaseTrack,
    configuration: SocialConfiguration,
    private val authByCookieUseCase: AuthByCookieUseCase,
    socialReporter: SocialAnalytics,
    savedInstanceState: Bundle?,
    isRelogin: Boolean,
    private val nativeApplication: String?,
) : AuthSocialViewModel(baseTrack.properties, configuration, socialReporter, savedInstanceState, isRelogin) {
    override fun getSocialAuthMethod() = "webview_social"

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base class sees every result first; this override then acts only on the web view
        // request code.
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_WEB_VIEW -> {
                // An OK result without data, or any code other than OK or CANCELED, falls through
                // with no action here.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing extra throws IllegalStateException with this message instead of
                    // passing a null cookie on.
                    val cookie: Cookie = checkNotNull(data.getParcelableExtra("webview-result")) { "webview-result is missing" }
                    onWebSuccess(cookie)
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    onCancel()
                }
            }
        }
    }

    public override fun onFirstAttach() {
        super.onFirstAttach()
        // The lambda defers building the intent until a Context is supplied, so the view model
        // holds no Context itself.
        onShowActivity(IntentCreator({ context -> webViewIntent(this, context) }, REQUEST_WEB_VIEW))
    }

    private fun buildWebViewIntent(context: Context): Intent {
        // The page opens against the filter's primary environment, using the login theme.
        val environment: Environment = loginProperties.filter.primaryEnvironment
        val theme = loginProperties.theme
        val configuration = configuration
        val nativeApplication = nativeApplication
        val bundle = Bundle()
        bundle.putParcelable("social-provider", configuration)
        // nativeApplication may be null, in which case a null string is stored under this key.
        bundle.putString("native-application", nativeApplication)
        return WebViewActivity.createIntent(
            environment,
            context,
            theme,
            WebCaseType.SOCIAL_AUTH,
            bundle
        )
    }

    private fun onWebSuccess(cookie: Cookie) {
        // viewModelScope cancels the authorization if the ViewModel is cleared before it finishes.
        viewModelScope.launch {
            val authorizeByCookieResult = authByCookieUseCase.execute(
                AuthByCookieUseCase.Params(
                    cookie,
                    AnalyticsFromValue.WEBVIEW_SOCIAL.withSource(loginProperties.source),
                    baseTrack.trackId
                )
            )
            // A successful result goes to onSuccessAuth and a failure goes to onFailed, so every
            // outcome of the use case reaches the base class.
            authorizeByCookieResult
                .onSuccess { onSuccessAuth(it) }
                .onFailure { onFailed(it) }
        }
    }

    /**
     * The static wrapper gives the IntentCreator lambda, and Java callers through JvmStatic, a way
     * to reach the private builder.
     */
    companion object {
        /** The sign-in page's intent (the shared function's kind). */
        @JvmStatic
        fun webViewIntent(viewModel: WebViewAuthSocialViewModel, context: Context): Intent = viewModel.buildWebViewIntent(context)
    }
}
