/*
 * Koin definition for EventReporterHolder. Given the scope and its parameters, it obtains the
 * LifecycleReporter through androidx.appcompat.widget.a_2.f and wraps it in a new holder;
 * KoinModules registers it as a root-scoped singleton.
 */
package app.koin.module;

import lifecycle.LifecycleReporter;

import reporting.mvi.EventReporterHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ConfigRepositoryDefinition extends Lambda implements Function2 {
    public ConfigRepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        // Resolves the LifecycleReporter from the scope
        LifecycleReporter lifecycleReporter = (LifecycleReporter) androidx.appcompat.widget.a_2.f((org.koin.core.scope.Scope) receiver, "$this$single", (org.koin.core.parameter.ParametersHolder) args, "it",
                LifecycleReporter.class, null, null);
        // The holder depends on the LifecycleReporter singleton that KoinModules registers in the
        // same module, so that definition must stay registered.
        return new EventReporterHolder(lifecycleReporter);
    }
}
