/*
 * Drives phonish and neo-phonish account handling: requestSuggestions fetches login suggestions,
 * and regRouter receives their result with the neo-phonish registration and authorization
 * interactions as the next actions. Each interaction is registered with the shared errors. On
 * success, each one reports a screen-success event and then passes the track and result to
 * domikRouter. When authorization needs an SMS, requestSms runs RequestSmsUseCase with handler
 * objects that call back into this model. regRouter and statefulReporter are internal so those
 * handlers can reach them.
 */
package com.yandex.passport.internal.ui.domik.username

import androidx.lifecycle.viewModelScope
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.NeoPhonishRegEvent
import com.yandex.passport.internal.analytics.PhonishAuthEvent
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.LoginSuggestionsInteraction
import com.yandex.passport.internal.interaction.RegTrackInteraction
import com.yandex.passport.internal.interaction.RegTrackSubmitInteraction
import com.yandex.passport.internal.interaction.UidRegistrationInteraction
import com.yandex.passport.internal.network.backend.requests.LoginSuggestionsRequest
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.RegRouter
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.usecase.RequestSmsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UsernameInputViewModel(
    domikLoginHelper: DomikLoginHelper,
    clientChooser: ClientChooser,
    loginSuggestionsRequest: LoginSuggestionsRequest,
    domikRouter: DomikRouter,
    internal val regRouter: RegRouter,
    internal val statefulReporter: DomikStatefulReporter,
    private val requestSmsUseCase: RequestSmsUseCase<RegTrack>,
) : BaseDomikViewModel() {

    /**
     * Public so code outside this model can start it. On success it posts the result through
     * postRegistrationResult instead of finishRegistration.
     */
    val registerPhonishInteraction: RegTrackSubmitInteraction = registerInteraction(
        RegTrackSubmitInteraction(
            domikLoginHelper, errors, { regTrack, domikResult ->
                statefulReporter.reportScreenSuccess(
                    PhonishAuthEvent.successPhonishAuth
                )
                domikRouter.postRegistrationResult(regTrack, domikResult)
            })
    )

    /**
     * Internal because AuthorizeRetryHandler restarts it with the track's selected uid. Its second
     * lambda asks for an SMS through requestSms.
     */
    internal val authorizeNeoPhonishInteraction: UidRegistrationInteraction = registerInteraction(
        UidRegistrationInteraction(
            domikLoginHelper,
            errors,
            { track, result ->
                statefulReporter.reportScreenSuccess(PhonishAuthEvent.successNeoPhonishAuth)
                domikRouter.finishRegistration(track, result)
            }
        ) { track ->
            requestSms(track)
        }
    )

    private val registerNeoPhonishInteration: RegTrackInteraction = registerInteraction(
        RegTrackInteraction(
            domikLoginHelper, errors
        ) { regTrack, domikResult ->
            statefulReporter.reportScreenSuccess(NeoPhonishRegEvent.successNeoPhonishReg)
            domikRouter.finishRegistration(regTrack, domikResult)
        }
    )

    /**
     * Its result goes to handleAccountSuggestions together with registration, authorization and
     * NoAuthMethodsAction callbacks built from this model.
     */
    private val suggestionInteraction: LoginSuggestionsInteraction = registerInteraction(
        LoginSuggestionsInteraction(
            clientChooser,
            loginSuggestionsRequest,
            errors
        ) { regTrack, result ->
            statefulReporter.reportScreenSuccess(PhonishAuthEvent.suggestionRequested)
            regRouter.handleAccountSuggestions(regTrack, result,
                registerNeoPhonishInteration,
                AuthorizeRegTrackReference(authorizeNeoPhonishInteraction) as (RegTrack, String) -> Unit,
                NoAuthMethodsAction(this) as () -> Unit,
                true
            )
        }
    )

    private fun requestSms(track: RegTrack) {
        // The use case runs off the main thread on Dispatchers.IO, inside viewModelScope, so the
        // job is cancelled when the model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            requestSmsUseCase(
                RequestSmsUseCase.Params(
                    track,
                    null,
                    SmsSentHandler(this@UsernameInputViewModel),
                    AuthorizeRetryHandler(this@UsernameInputViewModel),
                    ErrorHandler(this@UsernameInputViewModel),
                    ProgressHandler(this@UsernameInputViewModel)
                )
            )
        }
    }

    /**
     * Only schedules the fetch. The result arrives later in suggestionInteraction's callback.
     */
    fun requestSuggestions(regTrack: RegTrack) {
        suggestionInteraction.scheduleFetch(regTrack)
    }
}
