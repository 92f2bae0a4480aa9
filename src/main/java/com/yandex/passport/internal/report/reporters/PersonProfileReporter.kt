package com.yandex.passport.internal.report.reporters

import com.yandex.passport.internal.features.ReporterFeatures
import com.yandex.passport.internal.report.ReportSender

/**
 * Reports the requests for the person profile url. Nothing is sent while the reporter feature is
 * off.
 */
class PersonProfileReporter(
    eventReporter: ReportSender,
    private val feature: ReporterFeatures,
) : BaseEventReporter(eventReporter) {
    /**
     * Asked on every report call, so a switched-off feature silences this reporter at once.
     */
    override fun isEnabled(): Boolean = feature.isEnabled()
}
