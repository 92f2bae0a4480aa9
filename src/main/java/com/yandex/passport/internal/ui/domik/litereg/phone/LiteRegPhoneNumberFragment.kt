/*
 * Runs the lite-registration phone screen on top of the shared phone-number fragment. Next sends
 * the entered number in a copied track to the view model's SMS request. A skip menu item, wired
 * like the one on the password screen, logs in without a phone. The screen's message comes from
 * the track's social registration properties.
 */
package com.yandex.passport.internal.ui.domik.litereg.phone

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.yandex.passport.R
import com.yandex.passport.internal.analytics.DomikStatefulReporter.Screen
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.network.response.LiteDataNecessity
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.common.BasePhoneNumberFragment
import com.yandex.passport.internal.ui.domik.litereg.SkipMenuController
import com.yandex.passport.legacy.UiUtil

/**
 * Asks the user for a phone number during lite registration.
 * Once an SMS is sent, the flow continues to the SMS code screen.
 */
internal class LiteRegPhoneNumberFragment : BasePhoneNumberFragment<LiteRegPhoneNumberViewModel, LiteTrack>() {

    /**
     * Skip calls the view model's skip with the current track. The condition is true unless the
     * phone is MUST_HAVE, and the `!!` throws if dataNecessity is absent. The reporting lambda
     * records the skip under LITE_REG_PHONE.
     */
    private val skipButtonDelegate = SkipMenuController(
        {
            viewModel.skip(currentTrack)
        },
        {
            currentTrack.dataNecessity!!.phone != LiteDataNecessity.MUST_HAVE
        },
        {
            statefulReporter.reportSkip(getScreenId())
        }
    )

    override fun getScreenId() = Screen.LITE_REG_PHONE

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        skipButtonDelegate.inflateMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean =
        skipButtonDelegate.onMenuItemSelected(menuItem) || super.onOptionsItemSelected(menuItem)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message = currentTrack.properties.socialRegistrationProperties.message
        // Passes the social registration message together with a default string resource, and
        // UiUtil.setTextOrRes chooses which one the message view shows.
        UiUtil.setTextOrRes(textMessage, message, R.string.passport_social_reg_default_message)
        skipButtonDelegate.bindSkipButton(view)
    }

    /**
     * Both overrides return true whatever the error, so every fatal error counts as consumed and
     * every error code counts as field-supported.
     */
    override fun isFatalErrorConsumed(): Boolean = true

    override fun isFieldErrorSupported(errorCode: String): Boolean = true

    override fun doOnNextButtonClick() {
        val phoneNumber = editPhone.text.toString()
        // The entered text is copied into the track unchanged; no country is given, so the SMS
        // request asks for the suggested one.
        viewModel.requestSms(currentTrack.copyWith(phoneNumber = phoneNumber), null)
    }

    override fun createViewModel(component: PassportProcessGlobalComponent): LiteRegPhoneNumberViewModel =
        domikComponent.newLiteRegPhoneNumberViewModel()

    companion object {
        // Unlike the password screen, no factory is declared here; only the tag derived from the
        // class name is exposed.
        @JvmField val FRAGMENT_TAG: String = LiteRegPhoneNumberFragment::class.java.canonicalName!!
    }
}
