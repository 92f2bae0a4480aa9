/*
 * A legal-information screen shown just before a NeoPhonish registration is finished. The layout
 * comes from the design provider. An unsubscribe-mailing checkbox is shown or hidden by a flag.
 * The next button goes through the companion's onNextClick to onNext. onNext turns the checkbox's
 * visibility and checked state into an UnsubscribeMailingStatus, sets it on the current track and
 * hands that track to the view model's finishRegistration. Because onNext reads the box's state at
 * click time, onViewCreated must have set the visibility first.
 */
package com.yandex.passport.internal.ui.domik.neophonishlegal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.yandex.passport.R
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.UnsubscribeMailingStatus
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment

/**
 * Юридическая информация перед завершением регистрации неофониша.
 */
internal class NeoPhonishLegalFragment : BaseDomikFragment<NeoPhonishViewModel, RegTrack>() {

    override fun createViewModel(component: PassportProcessGlobalComponent): NeoPhonishViewModel {
        return domikComponent.newNeoPhonishLegalViewModel()
    }

    override fun getScreenId(): DomikStatefulReporter.Screen = DomikStatefulReporter.Screen.NEOPHONISH_LEGAL

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout id comes from domikDesignProvider, so the design in use picks the markup. The
        // markup must still contain checkbox_unsubscribe_mailing, because onViewCreated looks it
        // up and uses it without a null check.
        return inflater.inflate(domikComponent.domikDesignProvider.phonishLegalLayout, container, false )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val checkBoxUnsubscribeMailing = view.findViewById<CheckBox>(R.id.checkbox_unsubscribe_mailing)
        // Visibility is the only record of whether the box was offered, because onNext reads it
        // back rather than the flag.
        checkBoxUnsubscribeMailing.visibility =
            if (flagRepository.get(Flags.turnMailingAcceptOn)) View.VISIBLE else View.GONE

        // The clicked view is passed on, but onNextClick drops it and only the fragment and
        // checkbox matter.
        buttonNext.setOnClickListener {
            onNextClick(this, checkBoxUnsubscribeMailing, it)
        }

        postHideSoftKeyboard(view)
    }

    /** The next button: finishes the registration with the mailing choice as the box shows it. */
    private fun onNext(checkBoxUnsubscribeMailing: CheckBox) {
        viewModel.finishRegistration(currentTrack.withUnsubscribeMailingStatus(
            when {
                // Visibility is checked before the tick. With the flag off the box is GONE, so the
                // result is NOT_SHOWED even if it was somehow checked. With the flag on and the
                // box ticked it is SHOWED_CHECKED, and unticked it is SHOWED_UNCHECKED.
                checkBoxUnsubscribeMailing.visibility != View.VISIBLE -> UnsubscribeMailingStatus.NOT_SHOWED
                checkBoxUnsubscribeMailing.isChecked -> UnsubscribeMailingStatus.SHOWED_CHECKED
                else -> UnsubscribeMailingStatus.SHOWED_UNCHECKED
            }
        ))
    }

    /**
     * Returns false for every error code, so this screen never treats an error as belonging to a
     * field.
     */
    override fun isFieldErrorSupported(errorCode: String): Boolean = false

    companion object {
        /**
         * canonicalName is non-null for a named top-level class, which is what the assertion
         * relies on.
         */
        @JvmField
        val FRAGMENT_TAG: String = NeoPhonishLegalFragment::class.java.canonicalName!!

        /**
         * The result of baseNewInstance is cast back to this class; the lambda supplies the fresh
         * fragment that receives the track.
         */
        @JvmStatic
        fun newInstance(regTrack: RegTrack) =
            baseNewInstance(regTrack) { NeoPhonishLegalFragment() } as NeoPhonishLegalFragment

        /** The next button's click as the shared click listener (type 2) hands it on. */
        @JvmStatic
        fun onNextClick(fragment: NeoPhonishLegalFragment, checkBoxUnsubscribeMailing: CheckBox, view: View?) =
            fragment.onNext(checkBoxUnsubscribeMailing)
    }
}
