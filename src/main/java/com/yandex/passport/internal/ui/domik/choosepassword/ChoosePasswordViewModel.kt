/*
 * Backs the password step with one interaction that takes the completed RegTrack and is built with
 * DomikLoginHelper and the view model's errors. When that interaction calls back with the track
 * and a result, the listener reports registration success and asks DomikRouter to finish
 * registration.
 */
package com.yandex.passport.internal.ui.domik.choosepassword

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.RegistrationSuccessEvent
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.RegTrackNotifyInteraction
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel

internal class ChoosePasswordViewModel(
    domikLoginHelper: DomikLoginHelper,
    private val domikRouter: DomikRouter,
    private val statefulReporter: DomikStatefulReporter
) : BaseDomikViewModel() {

    /**
     * Declared before registerPortalInteraction because Kotlin initializes properties in order.
     * Swapping them would pass an uninitialized null listener into the interaction.
     */
    private val registerPortalCallback = RegTrackNotifyInteraction.RegTrackListener { track, result ->
        statefulReporter.reportScreenSuccess(RegistrationSuccessEvent.regSuccess)
        domikRouter.finishRegistration(track, result)
    }

    val registerPortalInteraction =
        registerInteraction(RegTrackNotifyInteraction(domikLoginHelper, errors, registerPortalCallback))
}
