/*
 * Forwards reports from the sloth web flow to the passport EventReporter. Every entry point first
 * asks ReporterFeatures whether reporting is enabled and silently drops the call when it is not.
 * Errors become a "show_unknown_error" event carrying a message and, for non-IO failures, a stack
 * trace. State changes become events named after their web event code, and free-form events pass
 * through unchanged.
 */
package com.yandex.passport.internal.sloth;

import android.util.Log;

import app.dispatch.WebAmUtils;

import com.yandex.passport.internal.features.ReporterFeatures;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.sloth.dependencies.ReportDelegate;
import com.yandex.passport.sloth.SlothEvent;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SlothReporter implements ReportDelegate {
    public final EventReporter reporter;
    public final ReporterFeatures reportingFeature;

    public SlothReporter(EventReporter eventReporter, ReporterFeatures reporterFeatures) {
        Intrinsics.checkNotNullParameter(eventReporter, "reporter");
        Intrinsics.checkNotNullParameter(reporterFeatures, "reportingFeature");
        this.reporter = eventReporter;
        this.reportingFeature = reporterFeatures;
    }

    /**
     * The feature is checked on every call, not cached, so turning it on or off takes effect on
     * the next report.
     */
    public final boolean isReportingEnabled() {
        ReporterFeatures reporterFeatures = this.reportingFeature;
        return reporterFeatures.isEnabled();
    }

    @Override // com.yandex.passport.sloth.dependencies.ReportDelegate
    public final void reportError(Throwable th) {
        String str;
        if (!isReportingEnabled()) {
            return;
        }
        EventReporter eventReporter = this.reporter;
        // LinkedHashMap keeps insertion order, so the "error" entry, when present, comes before
        // "message".
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        // Network failures are reported without a stack trace.
        if (!(th instanceof IOException)) {
            String stackTraceString = Log.getStackTraceString(th);
            Intrinsics.checkNotNullExpressionValue(stackTraceString, "getStackTraceString(throwable)");
            linkedHashMap.put("error", stackTraceString);
        }
        String message = th.getMessage();
        // A throwable with no message still produces a "message" key, holding an empty string.
        if (message == null) {
            str = "";
        } else {
            str = message;
        }
        linkedHashMap.put("message", str);
        eventReporter.report("show_unknown_error", linkedHashMap);
    }

    @Override // com.yandex.passport.sloth.dependencies.ReportDelegate
    public final void reportEvent(String str, Map<String, String> map) {
        if (!isReportingEnabled()) {
            return;
        }
        // The caller's event name and parameter map are forwarded exactly as given.
        this.reporter.report(str, map);
    }

    @Override // com.yandex.passport.sloth.dependencies.ReportDelegate
    public final void reportState(SlothEvent slothEvent) {
        if (!isReportingEnabled()) {
            return;
        }
        EventReporter eventReporter = this.reporter;
        // The event name is "sloth.reportWebAmEvent." followed by the name WebAmUtils gives to the
        // event code, and the event's params become the report's attributes.
        eventReporter.report("sloth.reportWebAmEvent." + WebAmUtils.getWebAmEventName(slothEvent.code), slothEvent.params);
    }
}
