package com.yandex.passport.internal.report.reporters

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.features.ReporterFeatures
import com.yandex.passport.internal.report.AccountUpgradeScope
import com.yandex.passport.internal.report.CommonReportParam
import com.yandex.passport.internal.report.ReportParam
import com.yandex.passport.internal.report.ReportScope
import com.yandex.passport.internal.report.ReportSender
import com.yandex.passport.internal.report.ResultParam
import com.yandex.passport.internal.report.SourceReportParam
import com.yandex.passport.internal.upgrader.UpgradeStatusRequestSource

/**
 * Reports the account upgrade: launches, skips, upgrade urls and status requests. Nothing is sent
 * while the reporter feature is off.
 */
class AccountUpgradeReporter(
    eventReporter: ReportSender,
    private val feature: ReporterFeatures,
) : BaseEventReporter(eventReporter) {
    override fun isEnabled(): Boolean = feature.isEnabled()

    fun reportEvent(scope: ReportScope, uid: Uid) = report(scope, CommonReportParam(uid))

    fun reportEvent(scope: ReportScope, vararg params: ReportParam) = report(scope, *params)

    /** The account's upgrade status was refreshed on a [source] request; failures are reported too. */
    fun reportStatusActualize(uid: Uid, source: UpgradeStatusRequestSource, result: Result<*>) {
        // The source is sent as its ordinal plus one, so the first constant is 1 and reordering
        // the enum changes the reported values; success and failure both go out through the
        // default converter.
        report(
            AccountUpgradeScope.StatusScope.StatusActualizeScope.INSTANCE,
            CommonReportParam(uid),
            SourceReportParam(source.ordinal + 1),
            ResultParam<Any?>(result, ResultConverters.DEFAULT),
        )
    }
}
