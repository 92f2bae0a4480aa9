package com.yandex.passport.internal.report.reporters

import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.features.ReporterFeatures
import com.yandex.passport.internal.report.CommonReportParam
import com.yandex.passport.internal.report.FamilyReport
import com.yandex.passport.internal.report.ReportSender

/**
 * Reports the family challenge (shown, checked, finished in the web, errors). Nothing is sent
 * while the reporter feature is off.
 */
class ChallengeReporter(
    eventReporter: ReportSender,
    private val feature: ReporterFeatures,
) : BaseEventReporter(eventReporter) {
    /**
     * Asked on every report. With the feature off, onCheckAgainFailed still builds its uid param,
     * but the sender never receives it.
     */
    override fun isEnabled(): Boolean = feature.isEnabled()

    /** The challenge was checked again and is still not passed for [uid]. */
    fun onCheckAgainFailed(uid: Uid) =
        report(FamilyReport.ChallengeReport.CheckAgainFailedReport.INSTANCE, CommonReportParam(uid))
}
