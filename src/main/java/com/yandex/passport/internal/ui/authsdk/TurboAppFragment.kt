/*
 * Runs the sheet from AuthSdkPresenter. onCreate builds the presenter with the saved state,
 * onCreateView binds one click listener to every button, and onViewCreated subscribes to the
 * presenter's state and to its activity requests. The overridden showProgress, showContent and
 * onErrorCode switch the holder between progress, content and error. Results, declines and errors
 * are posted to the activity-scoped CommonAuthSdkViewModel rather than handled here.
 */
package com.yandex.passport.internal.ui.authsdk

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.passport.FragmentObserver
import com.yandex.passport.R
import com.yandex.passport.internal.PassportViewModelFactory
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.di.DiComponentProvider
import com.yandex.passport.internal.network.response.ExternalApplicationPermissionsResult
import com.yandex.passport.internal.properties.AuthSdkProperties
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.base.BaseBottomSheetDialogFragment
import com.yandex.passport.internal.ui.base.IntentCreator
import com.yandex.passport.internal.ui.util.NotNullableObserver
import com.yandex.passport.legacy.task.BackgroundTask
import logging.LogLevel
import logging.Logger

/**
 * The auth SDK's permission request for a turbo app, as a bottom sheet over the app: the same
 * chain as [AuthSdkFragment] ([AuthSdkPresenter]), with the app's and the account's pictures and
 * one button for each answer.
 */
internal class TurboAppFragment : BaseBottomSheetDialogFragment(), AccountNameMethod {

    private lateinit var presenter: AuthSdkPresenter
    /**
     * Non-null only between onCreateView and onDestroyView. Every callback that touches views
     * returns early when it is null, so a callback that arrives without a view does nothing.
     */
    private var viewHolder: AuthSdkViewHolder? = null

    /**
     * Taken from the activity's provider, not the fragment's, so the errors, result and decline
     * posted here stay after this sheet is gone.
     */
    private val commonViewModel by lazy {
        ViewModelProvider(requireActivity())[CommonAuthSdkViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = DiComponentProvider.getPassportProcessGlobalComponent()
        // The properties argument is required. A fragment created without KEY_PROPERTIES fails
        // here with a NullPointerException.
        val properties: AuthSdkProperties = requireArguments().getParcelable(KEY_PROPERTIES)!!
        // savedInstanceState is handed to the presenter, so on recreation it gets back whatever
        // onSaveState wrote in onSaveInstanceState.
        presenter = PassportViewModelFactory.from(this) {
            AuthSdkPresenter(
                component.eventReporter,
                component.accountsRetriever,
                component.accountsUpdater,
                component.clientChooser,
                requireActivity().application,
                properties,
                component.personProfileHelper,
                component.suggestedLanguageUseCase,
                savedInstanceState,
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.passport_fragment_sdk_login_redesign, container, false)
        // The image client is fetched from the process-wide component. showContent fetches the
        // same component's client again for the account's avatar.
        val holder = AuthSdkViewHolder(view, true, DiComponentProvider.getPassportProcessGlobalComponent().imageLoadingClient)
        viewHolder = holder
        // A single listener serves all four buttons, and onButtonClick picks the presenter action
        // by view id. The other-account button may be absent from the layout, hence the safe call.
        val listener = View.OnClickListener { onButtonClick(this, it) }
        holder.buttonAccept.setOnClickListener(listener)
        holder.buttonDecline.setOnClickListener(listener)
        holder.buttonRetry.setOnClickListener(listener)
        holder.buttonOtherAccount?.setOnClickListener(listener)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to viewLifecycleOwner, so they stop together with the view
        // whose holder onDestroyView clears.
        presenter.getState().observe(viewLifecycleOwner, FragmentObserver(this, 1))
        presenter.showActivityData.observe(viewLifecycleOwner, NotNullableObserver { startRequestedActivity(this, it) })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the presenter add its own state to the bundle; onCreate hands that bundle back on
        // recreation.
        presenter.onSaveState(outState)
    }

    override fun onDestroyView() {
        viewHolder = null
        super.onDestroyView()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results of activities started by startRequestedActivity come back here and are passed on
        // to the presenter unchanged.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * hideAll comes first so that only one of progress, content or error is visible at a time.
     * Both progress views may be missing from the layout, hence the safe calls.
     */
    override fun showProgress(account: MasterAccount?) {
        val holder = viewHolder ?: return
        holder.hideAll()
        holder.progress?.visibility = View.VISIBLE
        holder.progressDialog?.show()
    }

    override fun showContent(permissionsResult: ExternalApplicationPermissionsResult, selectedAccount: MasterAccount) {
        val holder = viewHolder ?: return
        holder.hideAll()
        holder.layoutContent.visibility = View.VISIBLE
        // The app's title is placed into a formatted string. The account's avatar is requested
        // only when its URL is neither null nor empty.
        holder.initAppAvatar(permissionsResult.appIcon, presenter)
        holder.textAppName.text = getString(R.string.passport_sdk_ask_access_text_redesign, permissionsResult.title)
        holder.initScopes(permissionsResult.scopes)
        holder.buttonOtherAccount?.text = selectedAccount.primaryDisplayName
        val avatarUrl = selectedAccount.avatarUrl
        if (!avatarUrl.isNullOrEmpty()) {
            // The load is handed to presenter.addCanceller. Its success goes through the static
            // onAvatarLoaded, which drops the bitmap when the view has gone.
            presenter.addCanceller(
                BackgroundTask(DiComponentProvider.getPassportProcessGlobalComponent().imageLoadingClient.load(avatarUrl))
                    .executeAsync({ bitmap -> onAvatarLoaded(this, selectedAccount, bitmap) }, { error -> onAvatarLoadError(error) })
            )
        }
    }

    override fun onErrorCode(errorCode: EventError, masterAccount: MasterAccount) {
        // The error is recorded before the view check, so it still reaches the shared model when
        // the sheet has no view.
        commonViewModel.accumulateError(errorCode)
        val holder = viewHolder ?: return
        holder.hideAll()
        holder.layoutError.visibility = View.VISIBLE
        holder.textError.setText(R.string.passport_am_error_try_again)
    }

    override fun onResultReceived(resultContainer: AuthSdkResultContainer) {
        // The result and the decline are only posted to the shared model; this sheet does not
        // dismiss itself here.
        commonViewModel.resultReceivedEvent.value = resultContainer
    }

    override fun onDeclined() {
        commonViewModel.declineEvent.value = true
    }

    companion object {
        /** The argument holding the request ([AuthSdkProperties]). */
        const val KEY_PROPERTIES = "auth_sdk_properties"

        /** A new state of the presenter (the shared observer's kind 1). */
        @JvmStatic
        fun applyState(fragment: TurboAppFragment, state: AuthSdkPresenter.UiState) = state.applyTo(fragment)

        /** An activity the presenter asks for (also the shared observer's kind 1). */
        @JvmStatic
        fun startRequestedActivity(fragment: TurboAppFragment, info: IntentCreator) =
            fragment.startActivityForResult(info.createIntent(fragment.requireContext()), info.requestCode)

        /** The account's picture arrived. */
        @JvmStatic
        fun onAvatarLoaded(fragment: TurboAppFragment?, account: MasterAccount?, bitmap: Bitmap?) {
            // A null account or bitmap leaves the current image as it is. A destroyed view or a
            // null fragment leaves nothing to set, through the null-safe chain.
            if (account == null || bitmap == null) return
            fragment?.viewHolder?.imageAvatar?.setImageBitmap(bitmap)
        }

        /** The account's picture didn't load: the placeholder stays. */
        @JvmStatic
        fun onAvatarLoadError(error: Throwable) {
            // When logging is off the error is dropped with no other trace.
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Error loading avatar", error)
            }
        }

        /** A failure of the turbo app's requests that no screen shows. */
        @JvmStatic
        fun handleError(error: Throwable) {
            if (Logger.isEnabled()) {
                Logger.log(LogLevel.ERROR, null, "Turbo app auth error", error)
            }
        }

        /** An error of the presenter, kept for the answer to the turbo app. */
        @JvmStatic
        fun onErrorEvent(fragment: TurboAppFragment, error: EventError) = fragment.commonViewModel.accumulateError(error)

        /** One of the sheet's buttons (the shared click listener's kind 10). */
        @JvmStatic
        fun onButtonClick(fragment: TurboAppFragment, view: View) {
            // Ids not listed here are ignored. The other-account button asks the presenter to show
            // account selection, passing true.
            when (view.id) {
                R.id.button_accept -> fragment.presenter.onAccept()
                R.id.button_decline -> fragment.presenter.onDecline()
                R.id.button_retry -> fragment.presenter.onRetry()
                R.id.button_other_account -> fragment.presenter.onShowSelectAccount(true)
            }
        }
    }
}
