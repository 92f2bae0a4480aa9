package com.yandex.passport.internal.report.reporters

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.features.ReporterFeatures
import com.yandex.passport.internal.report.AccountListBrandingParam
import com.yandex.passport.internal.report.CommonReportParam
import com.yandex.passport.internal.report.MasterTokenReport
import com.yandex.passport.internal.report.ReportParam
import com.yandex.passport.internal.report.ReportSender
import logging.LogLevel2
import logging.Logger

/**
 * Reports master tokens the library dropped (with the reason and the account) through the shared
 * report sender; whether anything is sent depends on the reporter feature flag.
 */
class MasterTokenReporter(
    eventReporter: ReportSender,
    private val feature: ReporterFeatures,
) : BaseEventReporter(eventReporter) {
    override fun isEnabled(): Boolean = feature.isEnabled()

    /**
     * Both overloads end here. The message is formatted and the params are built before the
     * feature flag is checked, so a switched-off reporter still does that work.
     */
    fun reportEvent(
        messageProvider: ReportMessageProvider,
        uid: Uid?,
        additionalMessage: String?,
    ) {
        // The branding param always comes first; the uid param is added only when a uid is given,
        // so a null uid yields a one-param report.
        val params = buildList<ReportParam> {
            // The message is the reason's text plus the details, e.g. CORRUPT with "x" gives
            // "Master token reported corrupt by the application: x".
            add(AccountListBrandingParam(messageProvider.formatMessage(additionalMessage)))
            uid?.let { add(CommonReportParam(it)) }
        }.toTypedArray()
        // Every call is reported as a dropped-token event, whatever the message provider says.
        report(MasterTokenReport.TokenDroppedReport.INSTANCE, *params)

        // The debug log formats the message without the additional text, so it can differ from the
        // reported one.
        if (Logger.isEnabled()) {
            // Written whenever the logger is on, even while the reporter feature is off and
            // nothing is sent.
            Logger.log(LogLevel2.DEBUG, null, messageProvider.formatMessage(null))
        }
    }

    /** The same report, as some callers name it. */
    fun report(messageProvider: ReportMessageProvider, uid: Uid?, additionalMessage: String?) =
        reportEvent(messageProvider, uid, additionalMessage)
}
