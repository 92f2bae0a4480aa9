/*
 * Builds a new PassportAnalytics around an EventLogger on every request, since AppModuleDefinition
 * registers it as a Factory; both activity-scoped builders ask for it.
 */
package app.di2;

import analytics.EventLogger;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import passport.PassportAnalytics;

import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;

public final class ScopeFactoryDefinition extends Lambda implements Function2 {

    public ScopeFactoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        // The "$this$factory" receiver label matches the factory kind of this definition.
        EventLogger tracker = (EventLogger) androidx.appcompat.widget.a_2.f((Scope) receiver, "$this$factory",
                (ParametersHolder) parameters, "it", EventLogger.class, null, null);
        return new PassportAnalytics(tracker);
    }
}
