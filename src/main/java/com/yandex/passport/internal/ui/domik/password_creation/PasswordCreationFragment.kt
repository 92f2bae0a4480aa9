/*
 * Serves the registration step where the user sets a password, adding a legal text block and an
 * optional mailing opt-out checkbox to the shared password-creation screen. onViewCreated decides
 * once, from the current RegTrack and a feature flag, whether each of them is visible.
 * completeRegistration overrides the base fragment's hook: it reads the checkbox back into a
 * status and hands the track, updated with login and password, to the view model. The checkbox
 * reference set in onViewCreated must exist before completeRegistration runs.
 */
package com.yandex.passport.internal.ui.domik.password_creation

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.yandex.passport.R
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.UnsubscribeMailingStatus
import com.yandex.passport.internal.ui.domik.common.BasePasswordCreationFragment

internal class PasswordCreationFragment : BasePasswordCreationFragment<PasswordCreationViewModel, RegTrack>() {

    /**
     * Assigned in onViewCreated, and because it is lateinit, reading it before then throws.
     */
    private lateinit var checkBoxUnsubscribeMailing: CheckBox

    override fun getScreenId(): DomikStatefulReporter.Screen =
        DomikStatefulReporter.Screen.PASSWORD_CREATION

    override fun completeRegistration(login: String, password: String) {

        // A hidden box gives NOT_SHOWED whatever its checked state. Otherwise the checked flag
        // picks SHOWED_CHECKED or SHOWED_UNCHECKED. For example, with the flag off the box is
        // GONE, so NOT_SHOWED is sent.
        val pickerRadioState = if (checkBoxUnsubscribeMailing.visibility != View.VISIBLE) {
            UnsubscribeMailingStatus.NOT_SHOWED
        } else if (checkBoxUnsubscribeMailing.isChecked) {
            UnsubscribeMailingStatus.SHOWED_CHECKED
        } else {
            UnsubscribeMailingStatus.SHOWED_UNCHECKED
        }

        // Mailing status, login and password are applied to the current track in that order. The
        // result is what the view model's registration interaction receives.
        val skipRegistrationResult = currentTrack.withUnsubscribeMailingStatus(pickerRadioState).withLogin(login)
            .withPassword(password)
        viewModel.registerPortalInteraction.notifyRegTrack(skipRegistrationResult)

    }

    override fun createViewModel(component: PassportProcessGlobalComponent): PasswordCreationViewModel {
        return getDomikComponent().newPasswordCreationViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val legalTextView = view.findViewById<TextView>(R.id.text_legal)
        checkBoxUnsubscribeMailing = view.findViewById(R.id.checkbox_unsubscribe_mailing)

        // The track's legalTextHidden value drives visibility directly: true makes the legal text
        // GONE, and false makes it VISIBLE.
        val registrationShouldShowLegal = (currentTrack as RegTrack).legalTextHidden
        legalTextView.visibility = if (registrationShouldShowLegal) View.GONE else View.VISIBLE

        val unsubscribeMailingAlreadyExecuted = (currentTrack as RegTrack).unsubscribeMailingStatus
        val unsubscribeMailingEnabled = flagRepository.isEnabled(Flags.UNSUBSCRIBE_MAILING)
        // The box is shown only when the flag is on and the track still holds NOT_SHOWED. A track
        // whose status was already recorded as shown, checked or unchecked, does not offer it
        // again.
        checkBoxUnsubscribeMailing.visibility =
            if (unsubscribeMailingEnabled && unsubscribeMailingAlreadyExecuted == UnsubscribeMailingStatus.NOT_SHOWED) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmField
        val FRAGMENT_TAG = PasswordCreationFragment::class.java.canonicalName!!
    }
}
