/*
 * Loads the frontend's auth page with retpath set to the frontend's return url and checks every
 * navigation. A url that WebCase.matchesUrl pairs with the return url is not loaded; the cookie
 * WebCase.cookieOf gives for it goes to AuthInWebViewViewModel.authorizeByCookie. The view model's
 * authResult finishes the activity with RESULT_OK, and its error codes open a dialog whose only
 * button finishes with RESULT_CANCELED. While progress shows, the web view is hidden.
 */
package com.yandex.passport.internal.ui.tv

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.R
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BaseNextFragment
import com.yandex.passport.internal.ui.suspicious.FragmentClickListener
import com.yandex.passport.internal.ui.util.NotNullableObserver
import com.yandex.passport.internal.ui.webview.webcases.WebCase

/**
 * The sign-in page of the passport site in a web view (for devices where the native screens don't
 * fit, e.g. a TV): when the page reaches the return url, the web view's session cookie is exchanged
 * for the account ([AuthInWebViewViewModel]), and the hosting activity ends with its uid.
 */
internal class AuthInWebViewFragment : BaseNextFragment<AuthInWebViewViewModel>() {

    private lateinit var webView: WebView

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was created
     * without arguments.
     */
    private val environment: Environment
        get() = Environment.from(requireArguments().getInt(KEY_ENVIRONMENT))

    override fun createViewModel(component: PassportProcessGlobalComponent): AuthInWebViewViewModel =
        component.authInWebViewViewModel

    /**
     * Kept in a field because onViewCreated, onShowProgress and the client all use this same view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).also { webView = it }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val frontendClient = com.yandex.passport.internal.di.DiComponentProvider.get().clientChooser
            .getFrontendClient(environment)
        // The page is sent back to this url when sign-in ends, and navigation to it is what the
        // client waits for.
        val returnUrl = frontendClient.getReturnUrl()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Returning false lets the web view load the url as usual; true stops the return url
            // from loading, since only its cookie is needed.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (!WebCase.matchesUrl(request.url, returnUrl)) {
                    return false
                }
                viewModel.authorizeByCookie(WebCase.cookieOf(environment, request.url))
                return true
            }
        }
        // restoreState returns null when the saved state holds no page, so a fresh start and a
        // failed restore both load the auth page.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            // Builds base uri plus "/auth?retpath=…"; appendQueryParameter encodes the return url,
            // appendEncodedPath adds "auth" as it is.
            webView.loadUrl(
                frontendClient.getBaseUri().buildUpon()
                    .appendEncodedPath("auth")
                    .appendQueryParameter("retpath", returnUrl.toString())
                    .build()
                    .toString()
            )
        }
        // Tied to the view's lifecycle, so no result is delivered after the view is destroyed.
        viewModel.authResult.observe(viewLifecycleOwner, NotNullableObserver { onAuthorized(it) })
    }

    private fun onAuthorized(account: MasterAccount) {
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK, Intent().putExtras(account.uid.toBundle()))
        activity.finish()
    }

    /**
     * Every error code gives the same message; the dialog can't be cancelled, so its button,
     * routed to onDialogClick, is the only way out.
     */
    override fun onErrorCode(errorCode: EventError) {
        val dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.passport_error_unknown)
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, FragmentClickListener(this, 1))
            .create()
        registerDialog(dialog)
        dialog.show()
    }

    override fun onShowProgress(show: Boolean) {
        // INVISIBLE hides the page while keeping its place in the layout.
        webView.visibility = if (show) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        /** The argument naming the environment (its id) the page signs in to. */
        const val KEY_ENVIRONMENT = "environment"

        /** An error of the view model (the shared observer's kind 2). */
        @JvmStatic
        fun handleErrorEvent(fragment: AuthInWebViewFragment, error: EventError) = fragment.onErrorCode(error)

        /** The error dialog's button (the shared dialog listener's kind 1): the sign-in ends unfinished. */
        @JvmStatic
        fun onDialogClick(fragment: AuthInWebViewFragment, dialog: DialogInterface, which: Int) {
            // The activity finishes with RESULT_CANCELED, so the caller gets no uid.
            dialog.dismiss()
            fragment.requireActivity().setResult(Activity.RESULT_CANCELED)
            fragment.requireActivity().finish()
        }
    }
}
