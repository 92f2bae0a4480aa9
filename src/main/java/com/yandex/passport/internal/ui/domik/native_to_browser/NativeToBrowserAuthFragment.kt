/*
 * Asks the user for consent, then gets an authorization uri from NativeToBrowserViewModel, opens
 * it in a browser activity and turns the browser's result into a view-model call. newInstance
 * stores the DomikResult and an earlier-approval flag in the arguments; createViewModel reads the
 * result back and onCreate reads the flag. onViewCreated registers three live-data observers
 * before it either requests the uri or shows the dialog, so the uri event is observed before any
 * request starts. In the view model, decline, cancel, browser success, failure and errors each end
 * by posting the same DomikResult to the common view model.
 */
package com.yandex.passport.internal.ui.domik.native_to_browser

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import com.yandex.passport.internal.ui.util.NotNullableObserver as Observer
import com.yandex.passport.R
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.browser.SocialBrowserUtils
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.BaseTrack
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment
import com.yandex.passport.legacy.UiUtil

/**
 * A fragment which asks the user for consent and opens the browser to continue authorization there.
 */
internal class NativeToBrowserAuthFragment : BaseDomikFragment<NativeToBrowserViewModel, AuthTrack>(),
    DialogInterface.OnClickListener {
    companion object {
        @JvmField
        val FRAGMENT_TAG: String = NativeToBrowserAuthFragment::class.java.canonicalName!!
        const val KEY_DOMIK_RESULT: String = "KEY_DOMIK_RESULT"
        const val KEY_USER_APPROVAL: String = "KEY_USER_APPROVAL"
        const val NATIVE_TO_BROWSER_AUTH_REQUEST_CODE: Int = 1001

        /** The progress flag as the shared live-data observer (type 4) hands it on. */
        @JvmStatic
        fun observeShowProgress(fragment: NativeToBrowserAuthFragment, visible: Boolean) =
            fragment.observeShowProgress(visible)

        @JvmStatic
        fun newInstance(
            authTrack: BaseTrack,
            domikResult: DomikResult,
            userAlreadyApprovedAuth: Boolean
        ): NativeToBrowserAuthFragment {
            // arguments!! throws if baseNewInstance left no bundle; both extras go into the bundle
            // it created, next to the track.
            return (baseNewInstance(authTrack) { NativeToBrowserAuthFragment() } as NativeToBrowserAuthFragment).apply {
                arguments!!.putParcelable(KEY_DOMIK_RESULT, domikResult)
                arguments!!.putBoolean(KEY_USER_APPROVAL, userAlreadyApprovedAuth)
            }
        }
    }

    private var userAlreadyApprovedAuth: Boolean = false
    private lateinit var progress: ProgressBar

    override fun getScreenId(): DomikStatefulReporter.Screen {
        return DomikStatefulReporter.Screen.NATIVE_TO_BROWSER_AUTH
    }

    override fun isFieldErrorSupported(errorCode: String): Boolean {
        return false
    }

    /**
     * Only this request code is handled here; RESULT_OK with null data is treated as a failure,
     * not a success, and any other result code also counts as a failure.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            NATIVE_TO_BROWSER_AUTH_REQUEST_CODE ->
                when {
                    resultCode == Activity.RESULT_OK && data != null ->
                        viewModel.onBrowserReturnSuccess(requireContext(), data)
                    resultCode == Activity.RESULT_CANCELED ->
                        viewModel.onBrowserInteractionCanceled()
                    else ->
                        viewModel.onBrowserReturnFailure()
                }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(dialog: DialogInterface?, result: Int) {
        // Buttons other than positive and negative are ignored.
        when (result) {
            DialogInterface.BUTTON_POSITIVE -> {
                // Kept in memory only, so if this instance builds its view again, onViewCreated
                // requests the uri directly instead of asking again.
                userAlreadyApprovedAuth = true
                viewModel.onBrowserAuthorizationAccepted(requireContext())
            }

            DialogInterface.BUTTON_NEGATIVE -> {
                viewModel.onBrowserAuthorizationDeclined()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing flag defaults to false, which means the dialog is shown.
        userAlreadyApprovedAuth = arguments!!.getBoolean(KEY_USER_APPROVAL, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout comes from the design provider and must contain R.id.progress, because the
        // lateinit progress field is set from it.
        val view = inflater.inflate(domikComponent.domikDesignProvider.progressLayout, container, false)

        progress = view.findViewById(R.id.progress)
        UiUtil.setProgressBarTint(requireContext(), progress, R.color.passport_progress_bar)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment survives.
        viewModel.showProgressData.observe(
            viewLifecycleOwner,
            Observer(::observeShowProgress)
        )
        viewModel.errorCodeEvent.observe(
            viewLifecycleOwner,
            Observer(::observeErrorCode)
        )
        viewModel.uriObtained.observe(
            viewLifecycleOwner,
            Observer(::observeUriObtained)
        )

        // With prior approval the dialog is skipped and the uri request starts at once.
        if (userAlreadyApprovedAuth) {
            viewModel.onBrowserAuthorizationAccepted(requireContext())
        } else {
            showDialog()
        }
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): NativeToBrowserViewModel {
        return domikComponent.newNativeToBrowserViewModel().apply {
            // Throws if the fragment was created without newInstance, since the view model has no
            // result to post otherwise.
            domikResult = requireArguments().getParcelable(KEY_DOMIK_RESULT)!!
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden bar takes no layout space.
     */
    private fun observeShowProgress(visible: Boolean) {
        progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The view model reports the error code and posts the DomikResult, so an error also ends the
     * flow.
     */
    private fun observeErrorCode(error: EventError) {
        viewModel.onErrorReceived(error)
    }

    /**
     * Started for a result with the request code that onActivityResult matches on.
     */
    private fun observeUriObtained(uri: Uri) {
        startActivityForResult(
            SocialBrowserUtils.createIntent(requireContext(), uri, null, true),
            NATIVE_TO_BROWSER_AUTH_REQUEST_CODE
        )
    }

    /**
     * This fragment is the click listener for both buttons, so the choice reaches onClick.
     */
    private fun showDialog() {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.passport_native_to_browser_prompt_title)
            .setMessage(R.string.passport_native_to_browser_prompt_message)
            .setPositiveButton(R.string.passport_native_to_browser_prompt_confirmation_title, this)
            .setNegativeButton(R.string.passport_native_to_browser_prompt_refusal_title, this)
            .create()
            .show()

        // Reported after show(), once per dialog shown.
        viewModel.onDialogShown()
    }
}
