/*
 * Reuses the whole identifier flow for the lite registration screen and changes only what happens
 * when the backend allows a lite registration. In that case the AuthTrack is turned into a
 * LiteTrack, and a magic link is sent for it instead of continuing with the normal registration.
 * Every dependency is passed straight through to IdentifierViewModel in the same order.
 */
package com.yandex.passport.internal.ui.domik.lite

import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.EventReporter2
import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.helper.DomikLoginHelper
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.ui.domik.AuthTrack
import com.yandex.passport.internal.ui.domik.DomikFragmentNavigator
import com.yandex.passport.internal.ui.domik.DomikRouter
import com.yandex.passport.internal.ui.domik.DomikRouter2
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.RegTrack
import com.yandex.passport.internal.ui.domik.identifier.IdentifierViewModel
import com.yandex.passport.internal.usecase.RequestSmsUseCase
import com.yandex.passport.internal.usecase.StartAuthorizationUseCase
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase

internal class LiteRegistrationAccountViewModel(
    domikLoginHelper: DomikLoginHelper,
    eventReporter: EventReporter2,
    clientChooser: ClientChooser,
    flagRepository: FlagRepository,
    contextUtils: LocaleProvider,
    analyticsHelper: AnalyticsHelper,
    properties: PassportProperties,
    statefulReporter: DomikStatefulReporter,
    domikRouter: DomikRouter,
    regRouter: DomikRouter2,
    authRouter: DomikFragmentNavigator,
    authByCookieUseCase: AuthByCookieUseCase,
    requestSmsAuthUseCase: RequestSmsUseCase<AuthTrack>,
    requestSmsRegUseCase: RequestSmsUseCase<RegTrack>,
    startAuthorizationUseCase: StartAuthorizationUseCase,
) : IdentifierViewModel(
    domikLoginHelper,
    eventReporter,
    clientChooser,
    flagRepository,
    contextUtils,
    analyticsHelper,
    properties,
    statefulReporter,
    domikRouter,
    regRouter,
    authRouter,
    authByCookieUseCase,
    requestSmsAuthUseCase,
    requestSmsRegUseCase,
    startAuthorizationUseCase
) {
    /**
     * The new LiteTrack copies properties, login, email, phone number, uid, country code and
     * mailing-unsubscribe status from the AuthTrack, and its other constructor slots are set to
     * null, 0 and false, not copied.
     */
    override fun onCanLiteRegister(authTrack: AuthTrack) {
        // The link is sent through the send-magic-link interaction of the identifier flow, so its
        // success and failure are handled there and not in this class.
        sendMagicLinkInteraction.sendMagicLink(
            LiteTrack(
                authTrack.properties,
                authTrack.login,
                authTrack.email,
                authTrack.phoneNumber,
                authTrack.uid,
                null,
                null,
                0,
                null,
                false,
                0,
                0,
                authTrack.countryCode,
                authTrack.unsubscribeMailingStatus,
            ).withRequiredFlag().withEnvironment(authTrack.environment)
        )
    }
}
