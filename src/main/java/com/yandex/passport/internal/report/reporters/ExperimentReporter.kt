package com.yandex.passport.internal.report.reporters

import com.yandex.passport.internal.features.ReporterFeatures
import com.yandex.passport.internal.report.ReportSender

/**
 * Reports the updates of the experiments (success, update and parse errors). Nothing is sent while
 * the reporter feature is off.
 */
class ExperimentReporter(
    eventReporter: ReportSender,
    private val feature: ReporterFeatures,
) : BaseEventReporter(eventReporter) {
    /**
     * Gates every report of this reporter. The flag is read per call, not cached.
     */
    override fun isEnabled(): Boolean = feature.isEnabled()
}
