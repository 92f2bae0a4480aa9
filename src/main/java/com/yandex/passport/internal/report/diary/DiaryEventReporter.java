/*
 * An event reporter that adds nothing to BaseEventReporter beyond handing it the given
 * ReportSender.
 */
package com.yandex.passport.internal.report.diary;

import com.yandex.passport.internal.report.ReportSender;
import com.yandex.passport.internal.report.reporters.BaseEventReporter;
import z9.Intrinsics;

public final class DiaryEventReporter extends BaseEventReporter {
    public DiaryEventReporter(ReportSender reportSender) {
        super(reportSender);
        Intrinsics.h(reportSender, "eventReporter");
    }
}
