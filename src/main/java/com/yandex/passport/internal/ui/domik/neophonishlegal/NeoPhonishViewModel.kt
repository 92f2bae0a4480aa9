/*
 * A view model that finishes a NeoPhonish registration. finishRegistration passes the track to a
 * RegTrackInteraction built over DomikLoginHelper. On success that interaction's callback reports
 * the success event and then asks the router to finish registration with the returned result.
 * Failures go to the base class's errors.
 */
package com.yandex.passport.internal.ui.domik.neophonishlegal

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.NeoPhonishRegEvent
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.RegTrackInteraction
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel

internal class NeoPhonishViewModel(
    private val domikRouter: DomikRouter,
    domikLoginHelper: DomikLoginHelper,
    statefulReporter: DomikStatefulReporter
) : BaseDomikViewModel() {

    private val registerNeoPhonishInteration = registerInteraction(
        RegTrackInteraction(domikLoginHelper, errors) { regTrack, domikResult ->
            statefulReporter.reportScreenSuccess(NeoPhonishRegEvent.successNeoPhonishReg)
            domikRouter.finishRegistration(regTrack, domikResult)
        }
    )

    fun finishRegistration(currentTrack: RegTrack) {
        registerNeoPhonishInteration.registerWithTrack(currentTrack)
    }
}
