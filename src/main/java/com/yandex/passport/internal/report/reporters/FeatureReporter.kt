package com.yandex.passport.internal.report.reporters

import com.yandex.passport.internal.features.ReporterFeatures
import com.yandex.passport.internal.report.ReportSender

/**
 * The [UserInfoReporter] under the name the graph's factory builds it by (the component's user
 * info reporter, handed to PersonProfileHelper).
 */
class FeatureReporter(
    eventReporter: ReportSender,
    feature: ReporterFeatures,
) : UserInfoReporter(eventReporter, feature)
