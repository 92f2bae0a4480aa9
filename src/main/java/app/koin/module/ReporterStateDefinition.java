/*
 * Koin definition that builds a LoggingScreenListener from two values resolved in the calling
 * scope: the unqualified MviEventsReporter singleton and a Boolean registered under the
 * "first_run_qualifier" string qualifier.
 */
package app.koin.module;

import com.yandex.metrica.MviEventsReporter;

import reporting.mvi.LoggingScreenListener;

import kotlin.jvm.functions.Function2;

import z9.d0_2;
import z9.k_2;
import kotlin.jvm.internal.Lambda;

public final class ReporterStateDefinition extends Lambda implements Function2 {
    public static final ReporterStateDefinition INSTANCE = new ReporterStateDefinition();

    public ReporterStateDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) args;
        k_2.h(scope, "$this$single");
        k_2.h(parameters, "it");
        // A null qualifier and null parameters select the unqualified MviEventsReporter definition
        // that KoinModules registers.
        MviEventsReporter reporter = (MviEventsReporter) scope.get(d0_2.a(MviEventsReporter.class), null, null);
        // The Boolean must be registered elsewhere under exactly this qualifier name; Koin's get
        // throws when no definition matches, so building the listener would fail.
        org.koin.core.qualifier.StringQualifier qualifier = a0.a_2.S("first_run_qualifier");
        boolean firstRun = (Boolean) scope.get(d0_2.a(Boolean.class), qualifier, null);
        return new LoggingScreenListener(reporter, firstRun);
    }
}
