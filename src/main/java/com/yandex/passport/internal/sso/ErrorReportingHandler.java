/*
 * Callback that takes an Exception, reports it to the metrics reporter under the
 * selfApplicationTrustedLoadError event name, and returns Unit so it fits wherever a one-argument
 * Kotlin function is expected.
 */
package com.yandex.passport.internal.sso;

import com.yandex.metrica.IReporterInternal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorReportingHandler extends Lambda implements Function1 {
    public final IReporterInternal reporter;

    public ErrorReportingHandler(IReporterInternal iReporterInternal) {
        super(1);
        this.reporter = iReporterInternal;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not an Exception fails this cast with ClassCastException.
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "ex");
        this.reporter.reportError(com.yandex.passport.internal.analytics.AnalyticsEvent.ErrorEvent.selfApplicationTrustedLoadError.eventName, exc);

        return Unit.INSTANCE;
    }
}
