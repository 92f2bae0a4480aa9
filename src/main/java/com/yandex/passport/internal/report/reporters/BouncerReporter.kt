package com.yandex.passport.internal.report.reporters

import com.yandex.passport.internal.features.ReporterFeatures
import com.yandex.passport.internal.report.ReportSender

/**
 * Reports the bouncer's steps (rendered states, results, the account list shown). Nothing is sent
 * while the reporter feature is off.
 */
class BouncerReporter(
    eventReporter: ReportSender,
    private val feature: ReporterFeatures,
) : BaseEventReporter(eventReporter) {
    /**
     * Read on each report rather than at construction, so a change to the feature takes effect at
     * once.
     */
    override fun isEnabled(): Boolean = feature.isEnabled()
}
