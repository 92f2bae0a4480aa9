/*
 * Shows a login field for lite account registration and checks it before any request. A blank
 * login is rejected on the spot with the "login.empty" code; any other login becomes a new
 * AuthTrack that copies the properties and environment of the current track, and it goes to the
 * view model's startAuthorization. When the view model publishes canRegisterData, the fragment
 * shows the "fake.account.not_found.login" error. Typing in the field clears any field error
 * shown.
 */
package com.yandex.passport.internal.ui.domik.lite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import com.yandex.passport.R
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment
import com.yandex.passport.internal.ui.util.EditableTextWatcher
import com.yandex.passport.internal.ui.util.NotNullableObserver
import com.yandex.passport.legacy.UiUtil

internal class LiteRegistrationAccountFragment : BaseDomikFragment<LiteRegistrationAccountViewModel, AuthTrack>() {

    /**
     * Set in onViewCreated; using it before that point throws, because it is lateinit.
     */
    private lateinit var editLogin: EditText
    private lateinit var progressBarCommon: ProgressBar

    override fun getScreenId(): DomikStatefulReporter.Screen = DomikStatefulReporter.Screen.LITE_ACCOUNT_REGISTRATION

    /**
     * Returns true for every code, so every error on this screen can be shown against the login
     * field.
     */
    override fun isFieldErrorSupported(errorCode: String): Boolean = true

    /**
     * The button press is reported before the check, so a press with an empty login is still
     * counted.
     */
    private fun onNextClicked() {
        statefulReporter.reportNextButtonPressed()
        val login = editLogin.text.toString()
        // A login of only whitespace counts as blank and never reaches the view model.
        if (login.isBlank()) {
            onErrorCode(EventError("login.empty"))
        } else {
            // The login is locked with isAccountChangeAllowed = false, and the second argument to
            // create is null, so nothing besides the properties, login and environment is carried
            // over from the current track.
            viewModel.startAuthorization(
                AuthTrack.create(currentTrack.properties, null)
                    .withLogin(login, isAccountChangeAllowed = false)
                    .withEnvironment(currentTrack.environment)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the host's options menu.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout comes from the Domik design provider, so the look of the screen depends on
        // the design chosen there.
        return inflater.inflate(getDomikComponent().domikDesignProvider.identificationLiteLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editLogin = view.findViewById(R.id.edit_login)
        progressBarCommon = view.findViewById(R.id.progress_common)
        // The view references must be looked up first, because the tint, listeners and keyboard
        // call below all use them.
        UiUtil.setProgressBarTint(requireContext(), progressBarCommon, R.color.passport_progress_bar)
        editLogin.addTextChangedListener(EditableTextWatcher {
            hideFieldError()
        })
        // Observes with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // and is attached again when the view is recreated.
        viewModel.canRegisterData.observe(viewLifecycleOwner, NotNullableObserver {
            onCanRegister(it)
        })
        buttonNext.setOnClickListener {
            onNextClicked()
        }
        // Opens the soft keyboard on the login field after the view is laid out.
        postShowSoftKeyboard(editLogin, textMessage)
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): LiteRegistrationAccountViewModel {
        return getDomikComponent().newLiteRegistrationAccountViewModel()
    }

    /**
     * The track that is passed in is not read; each emission shows the same error code through
     * onErrorCode.
     */
    private fun onCanRegister(authTrack: AuthTrack) {
        onErrorCode(EventError("fake.account.not_found.login"))
    }

    companion object {
        @JvmField
        val FRAGMENT_TAG: String = LiteRegistrationAccountFragment::class.java.canonicalName!!

        @JvmStatic
        fun newInstance(track: AuthTrack): LiteRegistrationAccountFragment {
            // baseNewInstance returns the base fragment type, so the result is cast back to this
            // class.
            return baseNewInstance(track) { LiteRegistrationAccountFragment() } as LiteRegistrationAccountFragment
        }

        /** The next button, as the shared click listener hands it over. */
        @JvmStatic
        fun nextClickedListener(fragment: LiteRegistrationAccountFragment, view: View) = fragment.onNextClicked()

        /** The can-register result as the shared view observer (type 4) hands it on. */
        @JvmStatic
        fun canRegisterObserver(fragment: LiteRegistrationAccountFragment, authTrack: AuthTrack) =
            fragment.onCanRegister(authTrack)
    }
}
