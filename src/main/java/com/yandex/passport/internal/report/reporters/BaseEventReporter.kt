package com.yandex.passport.internal.report.reporters

import com.yandex.passport.internal.report.ReportEvent
import com.yandex.passport.internal.report.ReportParam
import com.yandex.passport.internal.report.ReportScope
import com.yandex.passport.internal.report.ReportSender

/**
 * Base of the library's scoped reporters: a report is an event of a [ReportScope] with its params,
 * handed to the [ReportSender] while the reporter is enabled.
 */
open class BaseEventReporter(@JvmField val eventReporter: ReportSender) {

    /** A reporter may be switched off by its feature; the base is always on. */
    open fun isEnabled(): Boolean = true

    /**
     * The flag is checked on every call, so switching a reporter off silences its next report.
     * Params are sent in the order given.
     */
    fun report(scope: ReportScope, vararg params: ReportParam) {
        if (isEnabled()) {
            eventReporter.send(ReportEvent(scope, params.toList(), null))
        }
    }
}
