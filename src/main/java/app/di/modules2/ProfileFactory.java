/*
 * Koin singleton body that builds an AnalyticsSink from the EventLogger that a_2.f returns for the
 * scope and parameters; AppModuleDefinition registers it once in the root scope.
 */
package app.di.modules2;

import app.helpers.AnalyticsSink;

import analytics.EventLogger;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ProfileFactory extends Lambda implements Function2 {

    public ProfileFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EventLogger eventLogger = (EventLogger) androidx.appcompat.widget.a_2.f((Scope) obj, "$this$single", (ParametersHolder) obj2, "it",
                EventLogger.class, null, null);
        return new AnalyticsSink(eventLogger);
    }
}
