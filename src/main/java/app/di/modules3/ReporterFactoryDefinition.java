/*
 * Creates a ConsentSetup around the scope's EventLogger. It is registered as Factory kind, so it
 * runs on every ConsentSetup request, including the one each ResultKt makes.
 */
package app.di.modules3;

import analytics.EventLogger;

import app.consent.ConsentSetup;

public final class ReporterFactoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public ReporterFactoryDefinition() {
        super(2);
    }

    public final Object invoke(Object scope, Object it) {
        EventLogger eventLogger = (EventLogger) ((org.koin.core.scope.Scope) scope).get(z9.d0_2.a(EventLogger.class), null, null);
        return new ConsentSetup(eventLogger);
    }
}
