/*
 * Hosts the SMS code entry screen for neo-phonish authorization; it differs from the registration
 * SMS screen only in its view model and its reported screen id.
 */
package com.yandex.passport.internal.ui.domik.sms.neophonishauth

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.common.BaseSmsFragment

internal class NeoPhonishAuthSmsFragment : BaseSmsFragment<NeoPhonishAuthSmsViewModel, RegTrack>() {

    override fun createViewModel(component: PassportProcessGlobalComponent): NeoPhonishAuthSmsViewModel =
        domikComponent.newNeoPhonishAuthViewModel()

    override fun getScreenId() = DomikStatefulReporter.Screen.NEOPHONISH_AUTH_SMS_CODE_ENTRY

    companion object {
        @JvmField
        val FRAGMENT_TAG = NeoPhonishAuthSmsFragment::class.java.canonicalName!!
    }
}
