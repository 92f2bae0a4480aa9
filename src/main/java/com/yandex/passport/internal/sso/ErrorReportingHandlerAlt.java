/*
 * Callback that takes an Exception, sends it to the metrics reporter under the
 * selfApplicationTrustedLoadError event name, and returns Unit so it can be passed where a
 * one-argument Kotlin function is expected.
 */
package com.yandex.passport.internal.sso;

import com.yandex.metrica.IReporterInternal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ErrorReportingHandlerAlt extends Lambda implements Function1 {
    public final IReporterInternal reporter;

    public ErrorReportingHandlerAlt(IReporterInternal iReporterInternal) {
        super(1);
        this.reporter = iReporterInternal;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of any other type fails this cast with ClassCastException.
        Exception exc = (Exception) obj;
        Intrinsics.checkNotNullParameter(exc, "ex");
        this.reporter.reportError(com.yandex.passport.internal.analytics.AnalyticsEvent.ErrorEvent.selfApplicationTrustedLoadError.eventName, exc);

        return Unit.INSTANCE;
    }
}
