/*
 * Sends a magic link for a LiteTrack and acts on the outcome. LiteTrackInteraction calls onSuccess
 * or onError, which are passed as bound references. On success the magicLinkSent event is reported
 * and the screen moves on to lite account pulling. On failure the exception becomes an EventError
 * on errorCodeEvent.
 */
package com.yandex.passport.internal.ui.domik.lite

import com.yandex.passport.common.analytics.AnalyticsHelper
import com.yandex.passport.internal.LocaleProvider
import com.yandex.passport.internal.analytics.DomikStatefulReporter
import com.yandex.passport.internal.analytics.MagicLinkEvent
import com.yandex.passport.internal.interaction.LiteTrackInteraction
import com.yandex.passport.internal.network.client.ClientChooser
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.ui.domik.DomikFragmentNavigator
import com.yandex.passport.internal.ui.domik.LiteTrack
import com.yandex.passport.internal.ui.domik.base.BaseDomikViewModel

internal class SendMagicLinkVewModel(
    clientChooser: ClientChooser,
    contextUtils: LocaleProvider,
    analyticsHelper: AnalyticsHelper,
    properties: PassportProperties,
    private val authRouter: DomikFragmentNavigator,
    private val statefulReporter: DomikStatefulReporter,
) : BaseDomikViewModel() {
    val sendMagicLinkInteraction = registerInteraction(
        LiteTrackInteraction(
            clientChooser,
            contextUtils,
            analyticsHelper,
            properties,
            ::onSuccess,
            ::onError
        )
    )

    /**
     * The isSuccess value is not read; any call to this method reports the send and moves on.
     */
    private fun onSuccess(liteTrack: LiteTrack, isSuccess: Boolean) {
        statefulReporter.reportScreenSuccess(MagicLinkEvent.magicLinkSent)
        // Passes the same track to the pulling screen, so the status check that follows runs on
        // the login and email the link was sent for.
        authRouter.postLiteAccountPulling(liteTrack, true)
    }

    private fun onError(liteTrack: LiteTrack, throwable: Throwable) {
        errorCodeEvent.postValue(errors.toEventError(throwable))
    }

}
