/*
 * The fragment builds its view model from its arguments and the state saved before a re-creation,
 * then only reacts to three streams of that view model. An account means the binding is done, an
 * intent creator is started for a result, and a cancel closes the screen. Activity results come
 * back through onActivityResult to the view model, which turns them into those same streams.
 * Progress shows as a centred spinner, and every error shows the same short message while the
 * screen stays open.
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
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BaseNextFragment
import com.yandex.passport.internal.ui.social.authenticators.SocialViewModel
import com.yandex.passport.internal.ui.util.NotNullableObserver

/**
 * Binds a social network to a signed-in account: its view model (from
 * [BindingSocialViewModelFactory]) opens the browser, web view or provider app; when the binding
 * is done the host ([SocialBindingListener]) hears of it, a cancelled one leaves the screen.
 */
class SocialBindingFragment : BaseNextFragment<SocialViewModel>() {

    private var progress: ProgressBar? = null
    /**
     * The state handed to onCreate, kept so createViewModel can pass it to the factory as the
     * incoming extras; it is null on a first start.
     */
    private var savedState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Stored before super.onCreate runs, so it is already set whenever the view model is
        // created from that call on.
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): SocialViewModel {
        val arguments = requireArguments()
        // A missing properties, configuration or account argument fails here with an
        // IllegalStateException carrying the named message; a missing auto-start flag reads as
        // false.
        return BindingSocialViewModelFactory(
            checkNotNull(arguments.getParcelable<LoginProperties>(KEY_PROPERTIES)) { "properties are missing" },
            checkNotNull(arguments.getParcelable<SocialConfiguration>(KEY_CONFIGURATION)) { "configuration is missing" },
            component.clientChooser,
            component.socialReporter,
            requireContext(),
            arguments.getBoolean(KEY_AUTO_START),
            checkNotNull(arguments.getParcelable<MasterAccount>(KEY_ACCOUNT)) { "account is missing" },
            savedState,
        ).create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(requireContext())
        val bar = ProgressBar(requireContext())
        root.addView(bar, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Kept so onProgressChanged can reach the spinner; until this runs it stays null and
        // progress changes do nothing.
        progress = bar
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any account the view model reports counts as a finished binding.
        viewModel.masterAccountData.observe(viewLifecycleOwner, NotNullableObserver { handleAccount(this, it) })
        viewModel.showActivityData.observe(viewLifecycleOwner, NotNullableObserver {
            @Suppress("DEPRECATION")
            startActivityForResult(it.createIntent(requireContext()), it.requestCode)
        })
        // A cancel goes through onBindingFinished with false, so the screen is popped only while
        // the fragment is still added.
        viewModel.cancelResultData.observe(viewLifecycleOwner, NotNullableObserver { onBindingFinished(this, false) })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model sees the result before the base class does.
        viewModel.onActivityResult(requestCode, resultCode, data)
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onErrorCode(errorCode: EventError) {
        // Whatever the error, the same unknown-error message is shown and the screen stays.
        Toast.makeText(requireContext(), R.string.passport_error_unknown, Toast.LENGTH_SHORT).show()
    }

    override fun onShowProgress(show: Boolean) = onProgressChanged(this, show)

    companion object {
        const val FRAGMENT_TAG = "com.yandex.passport.internal.ui.social.SocialBindingFragment"
        private const val KEY_PROPERTIES = "login-properties"
        private const val KEY_CONFIGURATION = "social-type"
        private const val KEY_AUTO_START = "auto-start"
        private const val KEY_ACCOUNT = "master-account"

        fun newInstance(
            loginProperties: LoginProperties,
            configuration: SocialConfiguration,
            masterAccount: MasterAccount,
            autoStart: Boolean,
        ) = SocialBindingFragment().apply {
            // These keys must match the ones read in createViewModel; all four values are always
            // set here.
            arguments = bundleOf(
                KEY_PROPERTIES to loginProperties,
                KEY_CONFIGURATION to configuration,
                KEY_ACCOUNT to masterAccount,
                KEY_AUTO_START to autoStart,
            )
        }

        /** Ends the screen: a finished binding goes to the host, anything else just leaves. */
        @JvmStatic
        fun onBindingFinished(fragment: SocialBindingFragment, bound: Boolean) {
            // A fragment that is no longer added ignores the outcome, since requireActivity and
            // parentFragmentManager would throw then.
            if (!fragment.isAdded) return
            // The host activity must implement SocialBindingListener, or the cast throws a
            // ClassCastException.
            if (bound) {
                (fragment.requireActivity() as SocialBindingListener).onSocialAccountBound()
            } else {
                fragment.parentFragmentManager.popBackStack()
            }
        }

        @JvmStatic
        fun handleAccount(fragment: SocialBindingFragment, masterAccount: MasterAccount) = onBindingFinished(fragment, true)

        @JvmStatic
        fun onProgressChanged(fragment: SocialBindingFragment, show: Boolean) {
            fragment.progress?.visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
