/*
 * Finishes lite registration from the password screen. Both register and skip go through one
 * registered LiteLoginInteraction. On success it reports regSuccess and passes the track and
 * result to the router's finish. On failure it posts the error code mapped from the throwable to
 * errorCodeEvent.
 */
package com.yandex.passport.internal.ui.domik.litereg.choosepassword

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.RegistrationEvent
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.LiteLoginInteraction
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.litereg.LiteRegRouter

internal class LiteRegChoosePasswordViewModel(
    domikLoginHelper: DomikLoginHelper,
    liteRegRouter: LiteRegRouter,
    statefulReporter: DomikStatefulReporter
) : BaseDomikViewModel() {
    private val registerLiteInteraction = registerInteraction(
        LiteLoginInteraction(
            domikLoginHelper,
            OnRegisterSuccess(statefulReporter, liteRegRouter),
            { _, throwable ->
                errorCodeEvent.postValue(errors.errorCodeFor(throwable))
            }
        )
    )

    fun register(currentTrack: LiteTrack, password: String) {
        // Register and skip differ only in this step: register logs in with a copy that carries
        // the password, while skip sends the track as given.
        val newTrack = currentTrack.copyWith(password = password)
        registerLiteInteraction.loginWithTrack(newTrack)
    }

    fun skip(track: LiteTrack) {
        registerLiteInteraction.loginWithTrack(track)
    }

    /**
     * The success callback is a named class implementing the function type, so it holds only the
     * reporter and router it needs.
     */
    private class OnRegisterSuccess(
        private val statefulReporter: DomikStatefulReporter,
        private val liteRegRouter: LiteRegRouter
    ) : (LiteTrack, DomikResult) -> Unit {
        override operator fun invoke(track: LiteTrack, result: DomikResult) {
            statefulReporter.reportScreenSuccess(RegistrationEvent.regSuccess)
            liteRegRouter.finish(track, result)
        }
    }
}
