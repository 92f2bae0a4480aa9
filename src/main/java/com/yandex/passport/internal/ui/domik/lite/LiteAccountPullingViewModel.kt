/*
 * Drives a screen that waits for the result of a magic-link sign-in. MagicLinkStatusInteraction
 * reports one of three outcomes, and each goes to its own private handler: a finished login closes
 * the lite auth flow through DomikRouter, a registration-required answer hands the track to
 * LiteRegRouter, and a failure is posted on errorCodeEvent. LiteLoginInteraction is the
 * registration step that LiteRegRouter receives, and its success or failure ends the same way. A
 * separate interaction fills emailClientData with a list of OpenWithItem entries.
 */
package com.yandex.passport.internal.ui.domik.lite

import android.content.Context
import com.yandex.passport.common.Clock
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.RegistrationFlowEvent
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.interaction.LiteLoginInteraction
import com.yandex.passport.internal.interaction.LoadEmailClientsInteraction
import com.yandex.passport.internal.interaction.MagicLinkStatusInteraction
import com.yandex.passport.internal.network.backend.requests.MagicLinkStatusRequest
import com.yandex.passport.internal.ui.EventError
import com.yandex.passport.internal.ui.domik.DefaultDomikErrorHandler
import com.yandex.passport.internal.ui.domik.DomikErrors
import com.yandex.passport.internal.ui.domik.DomikResult
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel
import com.yandex.passport.internal.ui.domik.litereg.LiteRegRouter
import com.yandex.passport.internal.ui.domik.openwith.OpenWithItem
import com.yandex.passport.internal.ui.util.NotNullMutableLiveData
import com.yandex.passport.legacy.task.Task

internal class LiteAccountPullingViewModel(
    domikLoginHelper: DomikLoginHelper,
    clock: Clock,
    magicLinkStatusRequest: MagicLinkStatusRequest,
    private val liteRegRouter: LiteRegRouter,
    private val domikRouter: DomikRouter,
    applicationContext: Context,
    private val statefulReporter: DomikStatefulReporter,
) : BaseDomikViewModel() {
    /**
     * This handler must be created before pullLiteAccountInteraction, because property
     * initializers run in declaration order and the interaction receives this instance as a
     * constructor argument.
     */
    val liteAccountPullingErrors = DefaultDomikErrorHandler()

    /**
     * Returns the same handler the status interaction uses, so the base class's
     * errors.toEventError calls here map exceptions with it as well.
     */
    override fun getErrors(): DomikErrors = liteAccountPullingErrors

    /**
     * Each callback is a bound reference to a private method, so the status result goes straight
     * to one of onSuccess, onRegistration or onError.
     */
    val pullLiteAccountInteraction: MagicLinkStatusInteraction = registerInteraction(
        MagicLinkStatusInteraction(
            magicLinkStatusRequest,
            domikLoginHelper,
            clock,
            liteAccountPullingErrors,
            ::onSuccess,
            ::onError,
            ::onRegistration,
        )
    )

    /**
     * This is not started from this class; onRegistration hands it to liteRegRouter, which runs
     * the registration with it.
     */
    val registerLiteInteraction: LiteLoginInteraction = registerInteraction(
        LiteLoginInteraction(
            domikLoginHelper,
            { track: LiteTrack, result: DomikResult ->
                statefulReporter.reportScreenSuccess(RegistrationFlowEvent.regSuccess)
                // Registration success is reported as regSuccess and then handed to liteRegRouter,
                // not to domikRouter as in onSuccess.
                liteRegRouter.finish(track, result)
            },
            { _: LiteTrack, exception: Exception -> errorCodeEvent.postValue(errors.toEventError(exception)) },
        )
    )

    /**
     * Starts with an empty list, so observers never receive null before the email clients have
     * been loaded.
     */
    val emailClientData: NotNullMutableLiveData<List<OpenWithItem>> = NotNullMutableLiveData.create(emptyList())

    private val loadEmailClientsInteraction = registerInteraction(
        LoadEmailClientsInteraction(applicationContext, { it -> emailClientData.postValue(it) })
    )

    /**
     * Called when the magic-link status requires a new account; the regRequired event is reported
     * before routing, so it is recorded even if routing moves away from this screen.
     */
    private fun onRegistration(track: LiteTrack) {
        statefulReporter.reportScreenSuccess(RegistrationFlowEvent.regRequired)
        liteRegRouter.route(track, registerLiteInteraction)
    }

    /**
     * Reports authSuccess first, then closes the lite auth flow with the track and result returned
     * by the status interaction.
     */
    private fun onSuccess(track: LiteTrack, result: DomikResult) {
        statefulReporter.reportScreenSuccess(RegistrationFlowEvent.authSuccess)
        DomikRouter.finishLiteAuth(domikRouter, track, result, false)
    }

    fun resolveEmailClient() {
        // The lookup runs as a task of the interaction; its result comes back through
        // emailClientData.postValue.
        loadEmailClientsInteraction.loadEmailClients()
    }

    /**
     * The interaction has already turned the failure into an EventError, so it is posted as it is
     * and the track is not used.
     */
    private fun onError(track: LiteTrack, error: EventError) {
        errorCodeEvent.postValue(error)
    }
}
