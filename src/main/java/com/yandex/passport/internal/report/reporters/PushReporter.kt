package com.yandex.passport.internal.report.reporters

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.features.ReporterFeatures
import com.yandex.passport.internal.report.BouncerWishParam
import com.yandex.passport.internal.report.CommonReportParam
import com.yandex.passport.internal.report.ContextReportParam
import com.yandex.passport.internal.report.ReportParam
import com.yandex.passport.internal.report.ReportScope
import com.yandex.passport.internal.report.ReportSender

/**
 * Reports the push notifications of the library (created, dismissed) and the subscriptions.
 * Nothing is sent while the reporter feature is off.
 */
class PushReporter(
    eventReporter: ReportSender,
    private val feature: ReporterFeatures,
) : BaseEventReporter(eventReporter) {
    override fun isEnabled(): Boolean = feature.isEnabled()

    /** A notification event of the account's push: the device, the application and the text. */
    fun reportPushEvent(scope: ReportScope, uid: Uid, deviceId: String, appId: String?, message: String?) {
        // The uid and device id params are always present and always lead. The app id and the
        // message follow only when non-null, in that order.
        val params = mutableListOf<ReportParam>(CommonReportParam(uid), ContextReportParam(deviceId, DEVICE_ID_KIND))
        appId?.let { params.add(BouncerWishParam(it)) }
        // Only null is skipped. An empty message is still added as a param.
        message?.let { params.add(CommonReportParam(it, MESSAGE_KIND)) }
        // The scope comes from the caller, so the same params serve every notification event.
        report(scope, *params.toTypedArray())
    }

    private companion object {
        /** The ContextReportParam kind of a device id. */
        const val DEVICE_ID_KIND = 0

        /** The CommonReportParam kind of a notification message. */
        const val MESSAGE_KIND = 4
    }
}
