/*
 * Validates the entered names for lite registration and moves the flow on through LiteRegRouter. A
 * valid pair is copied into the track and routed together with a registered LiteLoginInteraction.
 * On success that interaction reports regSuccess before finish; on failure it posts a mapped error
 * code. Skip sends the unchanged track straight to the interaction.
 */
package com.yandex.passport.internal.ui.domik.litereg.username

import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.UsernameSuccessEvent
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.LiteLoginInteraction
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.litereg.LiteRegRouter

internal class LiteRegUsernameInputViewModel(
    domikLoginHelper: DomikLoginHelper,
    private val liteRegRouter: LiteRegRouter,
    private val statefulReporter: DomikStatefulReporter
) : BaseDomikViewModel() {

    private val registerLiteInteraction = registerInteraction(
        LiteLoginInteraction(
            domikLoginHelper,
            { track, result ->
                statefulReporter.reportScreenSuccess(UsernameSuccessEvent.regSuccess)
                liteRegRouter.finish(track, result)
            },
            { _, exception -> errorCodeEvent.postValue(errors.exceptionToErrorCode(exception)) }
        )
    )

    /**
     * Checks stop at the first empty field: for ("", "") only first_name.empty is posted and no
     * success is reported. Only emptiness is checked, so a name made of spaces passes.
     */
    fun validateName(track: LiteTrack, firstName: String, lastName: String) {
        if (firstName.isEmpty()) {
            errorCodeEvent.postValue(EventError("first_name.empty"))
            return
        }
        if (lastName.isEmpty()) {
            errorCodeEvent.postValue(EventError("last_name.empty"))
            return
        }

        statefulReporter.reportScreenSuccess(UsernameSuccessEvent.usernameInput)
        val newTrack = track.copy(firstName = firstName, lastName = lastName)
        liteRegRouter.route(newTrack, registerLiteInteraction)
    }

    fun skip(track: LiteTrack) {
        registerLiteInteraction.loginWithTrack(track)
    }
}
