package com.yandex.passport.internal.ui.authsdk

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.yandex.passport.R
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.network.exception.NetworkException
import com.yandex.passport.internal.network.requester.ImageLoadingClient
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult
import com.yandex.passport.internal.properties.AuthSdkProperties
import com.yandex.passport.internal.ui.BaseActivity
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BaseNextFragment
import com.yandex.passport.internal.ui.base.IntentCreator
import com.yandex.passport.internal.ui.util.NotNullableObserver
import com.yandex.passport.legacy.UiUtil
import logging.LogLevel
import logging.Logger
import java.io.IOException

internal class AuthSdkFragment : BaseNextFragment<AuthSdkPresenter>(), AccountNameMethod {
    private var disallowAccountChange: Boolean = false
    private var savedInstanceState: Bundle? = null

    private var viewHolderInstance: AuthSdkViewHolder? = null

    private val imageLoadingClient: ImageLoadingClient by lazy {
        val passportProcessGlobalComponent = DiComponentProvider.getPassportProcessGlobalComponent()

        passportProcessGlobalComponent.imageLoadingClient
    }

    private val commonViewModel by lazy {
        ViewModelProvider(requireActivity()).get(CommonAuthSdkViewModel::class.java)
    }

    private val isNewDesignOn by lazy {
        requireArguments().getBoolean(AuthSdkFragment.EXTRA_NEW_DESIGN_ON, false)
    }

    private val viewHolder: AuthSdkViewHolder
        get() {
            return checkNotNull(viewHolderInstance) { "Illegal access to viewHolder" }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        disallowAccountChange = requireArguments().getBoolean(EXTRA_DISALLOW_ACCOUNT_CHANGE)
        this.savedInstanceState = savedInstanceState

        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.passport_auth_sdk, menu)
        if (disallowAccountChange) {
            menu.findItem(R.id.action_change_account).isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            if (isNewDesignOn) {
                R.layout.passport_fragment_sdk_login_redesign
            } else {
                R.layout.passport_fragment_sdk_login
            },
            container, false
        )

        viewHolderInstance = AuthSdkViewHolder(view, isNewDesignOn, imageLoadingClient)

        if (viewHolder.toolbar != null) {
            (requireActivity() as BaseActivity).setSupportActionBar(viewHolder.toolbar)
            (requireActivity() as BaseActivity).displayHomeAsUp()
        }
        viewHolder.buttonDecline.setOnClickListener { viewModel.onDecline() }
        viewHolder.buttonAccept.setOnClickListener { viewModel.onAccept() }
        viewHolder.buttonRetry.setOnClickListener { viewModel.onRetry() }
        viewHolder.buttonOtherAccount?.setOnClickListener { viewModel.onShowSelectAccount(true) }

        return view
    }

    override fun onErrorCode(errorCode: EventError, masterAccount: MasterAccount) {
        val exception: Throwable = errorCode.exception
        if (Logger.isEnabled()) {
            Logger.log(LogLevel.ERROR, null, "Auth sdk error", exception)
        }

        viewHolder.hideAll()
        viewHolder.layoutError.visibility = View.VISIBLE

        if (exception is IOException) {
            viewHolder.textError.setText(R.string.passport_error_network)
        } else if (exception is NetworkException
            && ("app_id.not_matched" == exception.message
                    || "fingerprint.not_matched" == exception.message)
        ) {
            viewHolder.textError.setText(R.string.passport_error_auth_sdk_developer_error)
        } else {
            viewHolder.textError.setText(R.string.passport_am_error_try_again)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_change_account) {
            viewModel.onShowSelectAccount(true)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getState().observe(this.viewLifecycleOwner) { state ->
            state.applyTo(this)
        }
        viewModel.showActivityData.observe(this.viewLifecycleOwner, NotNullableObserver { info ->
            startActivityForResult(info.createIntent(requireContext()), info.requestCode)
        })
    }

    override fun showContent(
        permissionsResult: ExternalApplicationPermissionsResult,
        selectedAccount: MasterAccount
    ) {
        viewHolder.hideAll()
        viewHolder.layoutContent.visibility = View.VISIBLE

        viewHolder.initAppAvatar(permissionsResult.appIcon, viewModel)
        viewHolder.initAccountAvatar(selectedAccount.avatarUrl, viewModel)

        val accountName = selectedAccount.primaryDisplayName
        val description: CharSequence = if (isNewDesignOn) {
            getString(
                R.string.passport_sdk_ask_access_text_redesign,
                permissionsResult.title
            )
        } else {
            val text: String =
                getString(
                    R.string.passport_sdk_ask_access_text,
                    permissionsResult.title,
                    accountName
                )
            val spannable: Spannable = SpannableStringBuilder(text)
            // the account name ends the text and is shown in bold
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                text.length - accountName.length,
                text.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            spannable
        }

        viewHolder.textAppName.text = description

        viewHolder.initScopes(permissionsResult.scopes)


        if (isNewDesignOn) {
            viewHolder.buttonOtherAccount?.text = selectedAccount.primaryDisplayName
            viewHolder.buttonAccept.text = selectedAccount.publicName.let {
                if (it.isNullOrBlank()) {
                    getString(R.string.passport_sdk_ask_access_allow_button)
                } else {
                    getString(R.string.passport_auth_sdk_accept_button, it)
                }
            }
            val downArrowIcon = UiUtil.getThemeDrawable(
                requireContext(),
                requireContext().theme, R.attr.passportIcDownArrow, R.drawable.passport_ic_down_arrow_light
            )

            viewHolder.buttonOtherAccount?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                downArrowIcon,
                null
            )
        }
    }

    override fun showProgress(account: MasterAccount?) {
        viewHolder.apply {
            hideAll()
            progress?.visibility = View.VISIBLE
            progressDialog?.show()
        }
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): AuthSdkPresenter {
        val arguments = requireArguments()
        val parcelable: AuthSdkProperties =
            arguments.getParcelable("auth_sdk_properties")!!
        return AuthSdkPresenter(
            component.eventReporter,
            component.accountsRetriever,
            component.accountsUpdater,
            component.clientChooser,
            requireActivity().application,
            parcelable,
            component.personProfileHelper,
            component.suggestedLanguageUseCase,
            savedInstanceState
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDeclined() {
        commonViewModel.declineEvent.value = true
    }

    override fun onErrorCode(errorCode: EventError) {
    }

    override fun onResultReceived(resultContainer: AuthSdkResultContainer) {
        commonViewModel.resultReceivedEvent.value = resultContainer
    }

    override fun onShowProgress(show: Boolean) {
    }

    companion object {
        /** A new state of the presenter, as the shared observer hands it over. */
        @JvmStatic
        fun onStateChanged(fragment: AuthSdkFragment, state: AuthSdkPresenter.UiState) = state.applyTo(fragment)

        /** An activity the presenter asks for, started for its result (the shared observer's kind 0). */
        @JvmStatic
        fun onShowActivityDataChanged(fragment: AuthSdkFragment, info: IntentCreator) =
            fragment.startActivityForResult(info.createIntent(fragment.requireContext()), info.requestCode)

        /** The decline button (the shared click listener's kind 9). */
        @JvmStatic
        fun onDeclineClicked(fragment: AuthSdkFragment, view: View) = fragment.viewModel.onDecline()

        /** The accept button (the shared click listener's kind 5). */
        @JvmStatic
        fun onAcceptClicked(fragment: AuthSdkFragment?, view: View) {
            fragment?.viewModel?.onAccept()
        }

        /** The other-account button (the shared click listener's kind 7). */
        @JvmStatic
        fun onSelectAccountClicked(fragment: AuthSdkFragment, view: View) = fragment.viewModel.onShowSelectAccount(true)

        // extras для фрагмента этого flow
        const val EXTRA_SCOPES: String = "com.yandex.auth.SCOPES"
        const val EXTRA_GRANTED_SCOPES: String = "com.yandex.auth.GRANTED_SCOPES"
        const val EXTRA_LOGIN_HINT: String = "com.yandex.auth.LOGIN_HINT"
        const val EXTRA_UID_VALUE: String = "com.yandex.auth.UID_VALUE"
        const val EXTRA_DISALLOW_ACCOUNT_CHANGE: String =
            "com.yandex.auth.DISALLOW_ACCOUNT_CHANGE"
        const val EXTRA_USE_TESTING_ENV: String = "com.yandex.auth.USE_TESTING_ENV"
        const val EXTRA_CLIENT_ID: String = "com.yandex.auth.CLIENT_ID"
        const val EXTRA_THEME: String = "com.yandex.passport.THEME"
        const val EXTRA_RESPONSE_TYPE: String = "com.yandex.passport.RESPONSE_TYPE"
        const val EXTRA_JWT_TOKEN: String = "com.yandex.auth.JWT_TOKEN"
        const val EXTRA_FORCE_CONFIRM: String = "com.yandex.auth.FORCE_CONFIRM"
        const val EXTRA_ACCOUNTS_FILTER: String = "com.yandex.passport.ACCOUNTS_FILTER"
        const val EXTRA_AUTHORIZATION_CODE: String = "com.yandex.passport.AUTHORIZATION_CODE"

        const val RESPONSE_TYPE_CODE: String = "code"
        const val RESPONSE_TYPE_TOKEN: String = "token"

        // extras для результата
        const val EXTRA_TOKEN: String = "com.yandex.auth.EXTRA_OAUTH_TOKEN"
        const val EXTRA_TOKEN_TYPE: String = "com.yandex.auth.EXTRA_OAUTH_TOKEN_TYPE"
        const val EXTRA_TOKEN_ERROR: String = "com.yandex.auth.OAUTH_TOKEN_ERROR"
        const val EXTRA_TOKEN_ERROR_MESSAGES: String = "com.yandex.auth.OAUTH_TOKEN_ERROR_MESSAGES"
        const val EXTRA_TOKEN_EXPIRES: String = "com.yandex.auth.OAUTH_TOKEN_EXPIRES"
        const val EXTRA_FLOW_ERRORS: String = "com.yandex.auth.FLOW_ERRORS"
        const val EXTRA_NEW_DESIGN_ON: String = "new_design_on"
    }
}
