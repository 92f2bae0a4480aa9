/*
 * Starts social registration for a track and routes the user by the outcome. The init block copies
 * the use case's error and loading flows into the base view model's error and progress fields, so
 * start only handles successful results. A Success result opens either a screen or phone number
 * entry, depending on the track state. RegNotRequired reports analytics and finishes the flow with
 * the account already on the track.
 */
package com.yandex.passport.internal.ui.domik.social.start

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.DomikScreenSuccess
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.ui.domik.DomikResultImpl
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.RegistrationPostStep
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.social.SocialRegRouter
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack
import com.yandex.passport.internal.usecase.SocialRegistrationStartUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.EnumSet

internal class SocialRegStartViewModel(
    private val socialRegRouter: SocialRegRouter,
    private val eventReporter: EventReporter2,
    private val statefulReporter: DomikStatefulReporter,
    private val domikRouter: DomikRouter,
    private val socialRegStartInteraction: SocialRegistrationStartUseCase
) : BaseDomikViewModel() {
    /**
     * The collectors are launched in init and run for the life of viewModelScope, so errors and
     * loading changes from start calls reach errorCodeEvent and showProgressData.
     */
    init {
        viewModelScope.launch {
            socialRegStartInteraction.errors.collect {
                errorCodeEvent.value = it
            }
        }
        viewModelScope.launch {
            socialRegStartInteraction.loading.collect {
                showProgressData.value = it
            }
        }
    }

    fun start(currentTrack: SocialRegistrationTrack) {
        // Work runs on the IO dispatcher, and the router calls below are made from there; a failed
        // result skips onSuccess, so nothing is routed here.
        viewModelScope.launch(Dispatchers.IO) {
            socialRegStartInteraction.start(
                SocialRegistrationStartUseCase.Params(currentTrack)
            ).onSuccess { result ->
                when (result) {
                    is SocialRegistrationStartUseCase.Result.Success -> {
                        val track = result.socialRegistrationTrack
                        // A state of complete_neophonish opens a screen directly with the flag set
                        // to true; any other state goes on to phone number entry.
                        if (track.state!! == "complete_neophonish") {
                            socialRegRouter.showScreen(track, true)
                        } else {
                            socialRegRouter.goToPhoneNumber(track)
                        }
                    }
                    is SocialRegistrationStartUseCase.Result.RegNotRequired -> {
                        val track = result.socialRegistrationTrack
                        // The map is empty, so the diagnostic event carries no extra arguments.
                        val arguments = ArrayMap<String, String>()
                        eventReporter.analyticsTracker.reportDiagnosticEvent(
                            AnalyticsEvent.DiagnosticEvent.socialRegPortalAccount,
                            arguments
                        )
                        // Registration counts as a success, and the flow ends through
                        // finishWithSmartlock with the track's master account and no
                        // post-registration steps.
                        statefulReporter.reportScreenSuccess(DomikScreenSuccess.regSuccess)
                        domikRouter.finishWithSmartlock(
                            DomikResultImpl(
                                masterAccount = track.masterAccount,
                                null,
                                8,
                                null,
                                EnumSet.noneOf(RegistrationPostStep::class.java)
                            ),
                            track,
                            true
                        )
                    }
                }
            }
        }
    }
}
