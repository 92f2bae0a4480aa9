package com.yandex.passport.internal.report.reporters

import com.yandex.passport.internal.report.CommonReportParam
import com.yandex.passport.internal.report.ContextReportParam
import com.yandex.passport.internal.report.DeeplinkScope
import com.yandex.passport.internal.report.ReportSender
import com.yandex.passport.internal.ui.browser.SocialBrowserUtils

/**
 * Reports how the library handled a link (deeplink) it was opened with.
 */
class LinkHandlingReporter(
    eventReporter: ReportSender,
) : BaseEventReporter(eventReporter) {

    /** The link was opened in [browser], or in any browser when it is null. */
    fun reportOpenBrowserEvent(url: String, browser: SocialBrowserUtils.KnownBrowser?) {
        // A null browser gives a one-param report. Otherwise the browser param follows the url, so
        // the url param always comes first.
        if (browser == null) {
            report(DeeplinkScope.LaunchBrowserScope.INSTANCE, ContextReportParam(url, URL_KIND))
        } else {
            report(DeeplinkScope.LaunchBrowserScope.INSTANCE, ContextReportParam(url, URL_KIND), CommonReportParam(browser))
        }
    }

    private companion object {
        /** The ContextReportParam kind of an url. */
        const val URL_KIND = 6
    }
}
