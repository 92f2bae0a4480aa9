/*
 * Wraps each step of a social sign-in flow with an analytics event, then hands off to the base
 * class, which turns the step into live data for the UI. Every override first builds a parameter
 * map and calls socialReporter, then calls super, so the event is recorded before observers are
 * told. The subtype sent with the events comes from the configuration's short code and whether its
 * type is something other than SOCIAL. On success it reports two events and then publishes the
 * account through postMasterAccount.
 */
package com.yandex.passport.internal.ui.social.authenticators

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.annotation.CallSuper
import androidx.collection.ArrayMap
import com.yandex.passport.internal.SocialConfiguration
import com.yandex.passport.internal.account.MasterAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent
import com.yandex.passport.internal.analytics.SocialAnalytics
import com.yandex.passport.internal.analytics.SocialProviderNames
import com.yandex.passport.internal.properties.LoginProperties
import com.yandex.passport.internal.ui.base.IntentCreator

/**
 * Base class for social auth flows that reports analytics events through [SocialAnalytics]
 * before delegating to [SocialViewModel].
 */

abstract class AuthSocialViewModel(
        loginProperties: LoginProperties,
        configuration: SocialConfiguration,
        socialReporter: SocialAnalytics,
        savedInstanceState: Bundle?,
        isRelogin: Boolean
) : SocialViewModel(loginProperties, configuration, socialReporter, savedInstanceState, isRelogin) {

    @CallSuper
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        socialReporter.track(AnalyticsEvent.AuthEvent.SocialEvent.activityResult, ArrayMap<String, String?>().apply {
            // The second argument is true for any configuration whose type is not SOCIAL, so one
            // short code can report two different subtypes.
            put("subtype", SocialProviderNames.providerSubtype(configuration.shortCode, configuration.type != SocialConfiguration.SocialType.SOCIAL))
            put("request_code", requestCode.toString())
            put("result_code", resultCode.toString())

        })

        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Reports only the subtype; the base class then posts true to cancelResultData.
     */
    override fun onCancel() {
        socialReporter.track(AnalyticsEvent.AuthEvent.SocialEvent.cancel, ArrayMap<String, String?>().apply {
            put("subtype", SocialProviderNames.providerSubtype(configuration.shortCode, configuration.type != SocialConfiguration.SocialType.SOCIAL))

        })

        super.onCancel()
    }

    override fun onFailed(throwable: Throwable) {
        socialReporter.track(AnalyticsEvent.AuthEvent.SocialEvent.failed, ArrayMap<String, String?>().apply {
            put("subtype", SocialProviderNames.providerSubtype(configuration.shortCode, configuration.type != SocialConfiguration.SocialType.SOCIAL))
            // The whole stack trace is sent as text, not just the message, so nested causes reach
            // the report.
            put("error", Log.getStackTraceString(throwable))
        })

        super.onFailed(throwable)
    }

    override fun onFirstAttach() {
        // Reached from the base class init block only when there is no saved state, so a flow that
        // is recreated from a saved bundle does not report a second start.
        socialReporter.reportAuthStarted(configuration, isRelogin, getSocialAuthMethod())

        super.onFirstAttach()
    }

    override fun onShowActivity(showActivityInfo: IntentCreator) {
        socialReporter.track(AnalyticsEvent.AuthEvent.SocialEvent.showActivity, ArrayMap<String, String?>().apply {
            put("subtype", SocialProviderNames.providerSubtype(configuration.shortCode, configuration.type != SocialConfiguration.SocialType.SOCIAL))
            put("request_code", showActivityInfo.requestCode.toString())

        })

        super.onShowActivity(showActivityInfo)
    }

    /**
     * Reports two events: a general auth success whose subtype comes from the account, and a
     * social success whose subtype comes from the configuration.
     */
    fun onSuccessAuth(masterAccount: MasterAccount) {
        // Only account types 6 and 12 map their provider to a subtype
        val provider = when (masterAccount.accountType) {
            6 -> SocialProviderNames.type6Subtypes[masterAccount.socialProviderCode]
            12 -> SocialProviderNames.type12Subtypes[masterAccount.socialProviderCode]
            else -> "login"
        }

        val params = ArrayMap<String, String?>().apply {
            put("fromLoginSDK", "false")
            put("subtype", provider)
            // The uid is sent as its decimal string.
            put("uid", masterAccount.uid.value.toString())
        }

        socialReporter.track(AnalyticsEvent.AuthEvent.authSuccess, params)

        socialReporter.track(AnalyticsEvent.AuthEvent.SocialEvent.success, ArrayMap<String, String?>().apply {
            put("subtype", SocialProviderNames.providerSubtype(configuration.shortCode, configuration.type != SocialConfiguration.SocialType.SOCIAL))
            put("uid", masterAccount.uid.value.toString())
            // The relogin key is left out entirely when isRelogin is false, rather than being sent
            // as "false".
            if (isRelogin) {
                put("relogin", "true")
            }
            put("method", getSocialAuthMethod())
        })

        // Observers get the account only after both events are tracked.
        postMasterAccount(masterAccount)
    }

    /**
     * Sent as "method" both when the flow starts and when it succeeds, so subclasses should return
     * the same value each time.
     */
    abstract fun getSocialAuthMethod(): String
}
