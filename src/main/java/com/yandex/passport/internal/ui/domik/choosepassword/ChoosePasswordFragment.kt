/*
 * Registration password step that adds a legal text and an optional mailing-unsubscribe checkbox
 * to the shared password screen. onViewCreated sets their visibility from the track and the
 * turnMailingAcceptOn flag. completeRegistration later reads the checkbox's visibility and checked
 * state back into an UnsubscribeMailingStatus. It stores that status and the password on the track
 * and hands the track to the view model's registration interaction.
 */
package com.yandex.passport.internal.ui.domik.choosepassword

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

/**
 * Registration step where the user sets a password for the account.
 */
internal class ChoosePasswordFragment : BaseChoosePasswordFragment<ChoosePasswordViewModel, RegTrack>() {

    /**
     * Assigned in onViewCreated; completeRegistration reads it, so it must run after the view is
     * created.
     */
    private lateinit var checkBoxUnsubscribeMailing: CheckBox

    override fun completeRegistration(password: String) {
        // Visible and checked gives SHOWED_CHECKED, visible and unchecked gives SHOWED_UNCHECKED,
        // and a hidden box (GONE) gives NOT_SHOWED.
        val uiOptUnstatus = if (checkBoxUnsubscribeMailing.visibility == View.VISIBLE)
            if (checkBoxUnsubscribeMailing.isChecked) UnsubscribeMailingStatus.SHOWED_CHECKED
            else UnsubscribeMailingStatus.SHOWED_UNCHECKED
        else
            UnsubscribeMailingStatus.NOT_SHOWED
        val track = currentTrack.withUnsubscribeMailingStatus(uiOptUnstatus).withPassword(password)
        // The interaction's outcome arrives at registerPortalCallback in ChoosePasswordViewModel,
        // which finishes the registration.
        viewModel.registerPortalInteraction.notifyRegTrack(track)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textLegal: TextView = view.findViewById(R.id.text_legal)
        checkBoxUnsubscribeMailing = view.findViewById(R.id.checkbox_unsubscribe_mailing)

        textLegal.visibility = if (currentTrack.isLegalHidden) View.GONE else View.VISIBLE
        // Shown only when the flag is on and the track still holds NOT_SHOWED. A track that
        // already carries a SHOWED_ status keeps the box hidden.
        checkBoxUnsubscribeMailing.visibility =
            if (flagRepository.get(Flags.turnMailingAcceptOn)) {
                if (currentTrack.unsubscribeMailingStatus == UnsubscribeMailingStatus.NOT_SHOWED)
                    View.VISIBLE
                else
                    View.GONE
            } else View.GONE
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): ChoosePasswordViewModel =
        domikComponent.newChoosePasswordViewModel()

    override fun getScreenId(): DomikStatefulReporter.Screen = DomikStatefulReporter.Screen.CHOOSE_PASSWORD

    companion object {
        @JvmField
        val FRAGMENT_TAG: String = ChoosePasswordFragment::class.java.canonicalName!!

        @JvmStatic
        fun newInstance(track: RegTrack): ChoosePasswordFragment = baseNewInstance(track) { ChoosePasswordFragment() }
    }

}
