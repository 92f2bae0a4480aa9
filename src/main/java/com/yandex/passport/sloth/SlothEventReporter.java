/*
 * Reports sloth events: each event first goes to the delegate, then, only when the logger is
 * enabled, is logged at debug level as text built from the event's code name and its params.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.sloth.dependencies.ReportDelegate;

import enums.EventTypeNames;
import logging.LogLevel;
import logging.Logger;

public final class SlothEventReporter {
    public final ReportDelegate delegate;

    public SlothEventReporter(ReportDelegate reportDelegate) {
        z9.k_2.h(reportDelegate, "delegate");
        this.delegate = reportDelegate;
    }

    public final void report(SlothEvent slothEvent) {
        // The delegate is called before the logging check, so reporting does not depend on logging
        // being on.
        this.delegate.reportState(slothEvent);
        LogLevel level = LogLevel.DEBUG;
        // The message is built only inside this check, which avoids string work when logging is
        // off.
        if (Logger.controller.isEnabled()) {
            StringBuilder builder = androidx.activity.e_2.l("report(");
            builder.append(EventTypeNames.nameOf(slothEvent.code));
            builder.append(':');
            Logger.log(level, null, androidx.appcompat.widget.b_2.i(builder, slothEvent.params, ')'), 10);
        }
    }
}
