/*
 * Creates a new ExperimentsLogger around the scope's EventLogger. It is registered as Factory
 * kind, so every get, including the one in ExperimentsDaoDefinition, runs it again.
 */
package app.experiments;

import analytics.EventLogger;

public final class ExperimentsLoggerDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public ExperimentsLoggerDefinition() {
        super(2);
    }

    public final Object invoke(Object scopeObject, Object parametersObject) {
        EventLogger eventLogger = (EventLogger) ((org.koin.core.scope.Scope) scopeObject).get(z9.d0_2.a(EventLogger.class), null, null);
        return new ExperimentsLogger(eventLogger);
    }
}
