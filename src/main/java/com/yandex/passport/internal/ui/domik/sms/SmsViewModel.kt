/*
 * Handles the SMS step of registration by choosing what follows a confirmed phone: phonish
 * registration, a turbo-auth flow that fetches login suggestions for a supplied name, or the
 * username input screen. Four interactions are registered in init, and each reports success to
 * statefulReporter before routing. The suggestion interaction's callback passes its result to
 * regRouter together with the two neo-phonish interactions.
 */
package com.yandex.passport.internal.ui.domik.sms

import com.yandex.passport.api.LoginType
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.analytics.NeoPhonishRegEvent
import com.yandex.passport.internal.analytics.PhonishAuthEvent
import com.yandex.passport.internal.analytics.PhonishRegEvent
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.LoginSuggestionsInteraction
import com.yandex.passport.internal.interaction.RegTrackInteraction
import com.yandex.passport.internal.interaction.RegTrackSubmitInteraction
import com.yandex.passport.internal.interaction.UidRegistrationInteraction
import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequest
import com.yandex.passport.internal.network.backend.requests.SmsCodeVerificationRequest
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.DomikRouter2
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.common.BaseSmsViewModel
import com.yandex.passport.internal.usecase.RequestSmsUseCase

internal class SmsViewModel(
    domikLoginHelper: DomikLoginHelper,
    eventReporter: EventReporter2,
    clientChooser: ClientChooser,
    domikRouter: DomikRouter,
    smsCodeVerificationRequest: SmsCodeVerificationRequest,
    loginSuggestionsRequest: LoginSuggestionsRequest,
    private val regRouter: DomikRouter2,
    private val statefulReporter: DomikStatefulReporter,
    requestSmsUseCase: RequestSmsUseCase<RegTrack>
) : BaseSmsViewModel<RegTrack>(smsCodeVerificationRequest, requestSmsUseCase) {

    /**
     * Each is assigned once in init; the callback of turboAuthSuggestionInteraction uses the two
     * neo-phonish interactions, which are assigned before it.
     */
    private val turboAuthRegisterNeoPhonishInteration: RegTrackInteraction
    private val turboAuthAuthorizeNeoPhonishInteraction: UidRegistrationInteraction
    private val registerPhonishInteraction: RegTrackSubmitInteraction
    private val turboAuthSuggestionInteraction: LoginSuggestionsInteraction

    init {
        registerPhonishInteraction = registerInteraction(RegTrackSubmitInteraction(
            domikLoginHelper,
            errors,
            { regTrack, domikResult ->
                eventReporter.reportDiagnostic("onSuccessPhonishAuth:start")
                // Screen success is reported before postRegistrationResult hands the result on;
                // the two diagnostics surround both steps.
                statefulReporter.reportScreenSuccess(PhonishRegEvent.successPhonishAuth)
                domikRouter.postRegistrationResult(regTrack, domikResult)
                eventReporter.reportDiagnostic("onSuccessPhonishAuth:end")
            }
        ))

        turboAuthAuthorizeNeoPhonishInteraction = registerInteraction(UidRegistrationInteraction(
            domikLoginHelper,
            errors,
            { regTrack, domikResult ->
                statefulReporter.reportScreenSuccess(PhonishAuthEvent.successNeoPhonishAuth)
                // Neo-phonish success goes to finishRegistration, while the phonish branch above
                // uses postRegistrationResult.
                domikRouter.finishRegistration(regTrack, domikResult)
            },
            {
                // The neo-phonish SMS screen resends the SMS in this callback; here an
                // IllegalStateException is turned into an error code through errors and posted on
                // errorCodeEvent.
                errorCodeEvent.postValue(
                    errors.exceptionToErrorCode(IllegalStateException("onPhoneConfirmationRequired in turboAuth"))
                )
            }
        ))

        turboAuthRegisterNeoPhonishInteration = registerInteraction(
            RegTrackInteraction(
                domikLoginHelper,
                errors,
                { regTrack, domikResult ->
                    statefulReporter.reportScreenSuccess(NeoPhonishRegEvent.successNeoPhonishReg)
                    domikRouter.finishRegistration(regTrack, domikResult)
                }
            )
        )

        turboAuthSuggestionInteraction = registerInteraction(LoginSuggestionsInteraction(
            clientChooser,
            loginSuggestionsRequest,
            errors,
            { newTrack, accountSuggestResult ->
                statefulReporter.reportScreenSuccess(PhonishAuthEvent.suggestionRequested)
                // The last three arguments are an action that authorizes through the UID
                // interaction, an action bound to this view model, and the flag false.
                regRouter.handleAccountSuggestions(
                    newTrack,
                    accountSuggestResult,
                    turboAuthRegisterNeoPhonishInteration,
                    SmsAuthorizeAction(turboAuthAuthorizeNeoPhonishInteraction)::invoke,
                    SmsNoAuthMethodsAction(this),
                    false
                )
            }
        ))
    }

    /**
     * Branches are checked in order, so the phonish test comes first: a track whose filter
     * includes PHONISH registers as phonish even when turbo-auth names are present. With
     * turboAuthParams firstName "Ann" and lastName null, the name branch does not apply and the
     * username screen is shown.
     */
    override fun onPhoneConfirmed(track: RegTrack) {
        val turboAuthParams = track.properties.turboAuthParams
        if (track.requiresPhonishRegistration() || track.properties.filter.includes(LoginType.PHONISH)) {
            registerPhonishInteraction.submitRegTrack(track)
        } else if (turboAuthParams?.firstName != null && turboAuthParams.lastName != null) {
            // Turbo auth supplied a full name: fetch login suggestions for it
            turboAuthRequestSuggestions(track.withName(turboAuthParams.firstName, turboAuthParams.lastName))
        } else {
            // This is the fallback when phonish registration is not needed and turbo auth lacks
            // either name; false is passed unchanged to showUsernameInput.
            statefulReporter.reportScreenSuccess(PhonishRegEvent.username)
            regRouter.showUsernameInput(track, false)
        }
    }

    /**
     * Only onPhoneConfirmed calls this, with a track that already carries the turbo-auth first and
     * last name set through withName.
     */
    private fun turboAuthRequestSuggestions(track: RegTrack) {
        turboAuthSuggestionInteraction.scheduleFetch(track)
    }
}
