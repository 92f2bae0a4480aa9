package com.yandex.passport.internal.report.reporters

import com.yandex.passport.internal.features.ReporterFeatures
import com.yandex.passport.internal.report.ReportParam
import com.yandex.passport.internal.report.ReportScope
import com.yandex.passport.internal.report.ReportSender

/**
 * Reports the user info requests, e.g. when their limit is exceeded. Nothing is sent while the
 * reporter feature is off.
 */
open class UserInfoReporter(
    eventReporter: ReportSender,
    private val feature: ReporterFeatures,
) : BaseEventReporter(eventReporter) {
    override fun isEnabled(): Boolean = feature.isEnabled()

    /**
     * Behaves exactly like report(): same scope and params, and nothing is sent while the feature
     * is off. FeatureReporter inherits it unchanged.
     */
    fun reportEvent(scope: ReportScope, vararg params: ReportParam) = report(scope, *params)
}
