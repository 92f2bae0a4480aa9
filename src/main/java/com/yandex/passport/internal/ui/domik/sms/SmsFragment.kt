/*
 * Hosts the SMS code entry screen on a RegTrack, giving BaseSmsFragment its view model and the
 * screen id used for reporting.
 */
package com.yandex.passport.internal.ui.domik.sms

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.common.BaseSmsFragment

internal class SmsFragment : BaseSmsFragment<SmsViewModel, RegTrack>() {

    override fun createViewModel(component: PassportProcessGlobalComponent): SmsViewModel =
        domikComponent.newSmsViewModel()

    override fun getScreenId() = DomikStatefulReporter.Screen.SMS_CODE_ENTRY

    companion object {
        @JvmField
        val FRAGMENT_TAG = SmsFragment::class.java.canonicalName!!
    }
}
