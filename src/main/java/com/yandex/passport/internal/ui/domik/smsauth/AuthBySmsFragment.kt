package com.yandex.passport.internal.ui.domik.smsauth

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.common.BaseSmsFragment

/**
 * SMS code entry screen for signing in to an existing account by a code sent to its phone (offered
 * on the password screen when the account allows it).
 */
internal class AuthBySmsFragment : BaseSmsFragment<AuthBySmsViewModel, AuthTrack>() {

    override fun createViewModel(component: PassportProcessGlobalComponent): AuthBySmsViewModel =
        domikComponent.newAuthBySmsViewModel()

    override fun getScreenId() = DomikStatefulReporter.Screen.AUTH_BY_SMS_CODE

    companion object {
        /**
         * canonicalName is null only for local or anonymous classes, so the !! cannot fail for
         * this named class.
         */
        @JvmField
        val FRAGMENT_TAG = AuthBySmsFragment::class.java.canonicalName!!
    }
}
