/*
 * Koin definition for the MviEventsReporter singleton. It uses the scope and parameters only to
 * pass them to k_2.h, and returns the reporter from YandexMetricaInternal.getMviEventsReporter().
 * ReporterStateDefinition later resolves this same singleton from the scope.
 */
package app.koin.module;

import com.yandex.metrica.MviEventsReporter;
import com.yandex.metrica.YandexMetricaInternal;

import kotlin.jvm.functions.Function2;

import z9.k_2;
import kotlin.jvm.internal.Lambda;

public final class MviEventsReporterDefinition extends Lambda implements Function2 {
    public static final MviEventsReporterDefinition INSTANCE = new MviEventsReporterDefinition();

    public MviEventsReporterDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) args;
        k_2.h(scope, "$this$single");
        k_2.h(parameters, "it");
        MviEventsReporter reporter = YandexMetricaInternal.getMviEventsReporter();
        // The reporter is passed to k_2.g along with the text of the call that produced it, and is
        // then returned unchanged.
        k_2.g(reporter, "getMviEventsReporter()");
        return reporter;
    }
}
