/*
 * The fragment builds its view model from the arguments set by newInstance and the state saved
 * before a re-creation, and then only follows three streams of that view model. Intent creators
 * are started for a result, and onActivityResult hands every result back to the view model, which
 * carries the flow on; a cancel pops this screen off the back stack. The account stream is
 * observed through ObserverDispatcher. Errors show a short message chosen by the kind of
 * exception, and the only view is a centred spinner.
 */
package com.yandex.passport.internal.ui.social

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import com.yandex.passport.R
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.autologin.ObserverDispatcher
import com.yandex.passport.internal.ui.base.BaseNextFragment
import com.yandex.passport.internal.ui.base.IntentCreator
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.social.authenticators.SocialViewModel
import com.yandex.passport.internal.ui.util.NotNullableObserver
import java.io.IOException

/**
 * Runs a social sign-in for one provider: its view model (chosen by [AuthSocialViewModelFactory])
 * opens the browser, web view or provider app, and the account it ends with goes to the host
 * activity ([SocialAuthListener]). A cancelled sign-in leaves the screen.
 */
class SocialFragment : BaseNextFragment<SocialViewModel>() {

    /**
     * Read from the arguments on each access; a missing track throws an IllegalStateException with
     * the named message, and the same holds for the configuration below.
     */
    private val track: AuthTrack
        get() = checkNotNull(requireArguments().getParcelable(KEY_TRACK)) { "track is missing" }

    private val configuration: SocialConfiguration
        get() = checkNotNull(requireArguments().getParcelable(KEY_CONFIGURATION)) { "configuration is missing" }

    /**
     * The state handed to onCreate, set before super.onCreate so the factory can receive it as
     * incoming extras; it is null on a first start.
     */
    private var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): SocialViewModel {
        val arguments = requireArguments()
        // May be null, since newInstance accepts no account; the factory then gets null.
        val masterAccount: MasterAccount? = arguments.getParcelable(KEY_MASTER_ACCOUNT)
        // A missing use-native flag reads as false and a missing social-params string reads as
        // null.
        return AuthSocialViewModelFactory(
            track,
            configuration,
            component.clientChooser,
            component.socialReporter,
            requireContext(),
            component.loginController,
            component.authByCookieUseCase,
            component.authByCodeUseCase,
            arguments.getBoolean(KEY_USE_NATIVE),
            masterAccount,
            savedState,
            arguments.getString(KEY_SOCIAL_PARAMS),
        ).create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        root.addView(
            ProgressBar(requireContext()),
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        viewModel.masterAccountData.observe(viewLifecycleOwner, ObserverDispatcher(this, 3) as NotNullableObserver<MasterAccount>)
        viewModel.showActivityData.observe(viewLifecycleOwner, NotNullableObserver { handleIntentCreator(this, it) })
        // A cancel pops this fragment off the back stack straight away.
        viewModel.cancelResultData.observe(viewLifecycleOwner, NotNullableObserver { parentFragmentManager.popBackStack() })
    }

    /** A failed sign-in is shown as a short message; the screen stays for another try. */
    override fun onErrorCode(errorCode: EventError) {
        // For example, an IOException gives the network-error text, while any other exception, or
        // none at all, gives the unknown-error text.
        val message = if (errorCode.exception is IOException) R.string.passport_error_network else R.string.passport_error_unknown
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /** The screen only shows progress, so there is nothing to switch. */
    override fun onShowProgress(show: Boolean) {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model gets the result before the base class does.
        viewModel.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        const val FRAGMENT_TAG = "com.yandex.passport.internal.ui.social.SocialFragment"
        private const val KEY_TRACK = "track"
        private const val KEY_CONFIGURATION = "social-type"
        private const val KEY_USE_NATIVE = "use-native"
        private const val KEY_MASTER_ACCOUNT = "master-account"
        private const val KEY_SOCIAL_PARAMS = "social-params"

        /**
         * The four values land under the keys read by the getters and createViewModel;
         * masterAccount may be null.
         */
        fun newInstance(track: AuthTrack, configuration: SocialConfiguration, useNative: Boolean, masterAccount: MasterAccount?): SocialFragment {
            val fragment = SocialFragment()
            fragment.arguments = bundleOf(
                KEY_TRACK to track,
                KEY_CONFIGURATION to configuration,
                KEY_USE_NATIVE to useNative,
                KEY_MASTER_ACCOUNT to masterAccount,
            )
            return fragment
        }

        @JvmStatic
        fun onAccountReceived(fragment: SocialFragment, masterAccount: MasterAccount) {
            (fragment.requireActivity() as SocialAuthListener).onSocialAccountAdded(masterAccount)
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun handleIntentCreator(fragment: SocialFragment, intentCreator: IntentCreator) {
            // Starts the intent with the creator's request code, so the result comes back to
            // onActivityResult under that same code.
            fragment.startActivityForResult(intentCreator.createIntent(fragment.requireContext()), intentCreator.requestCode)
        }
    }
}
