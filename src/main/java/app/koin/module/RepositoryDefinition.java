/*
 * Koin definition for TrackerHolder. It resolves the LifecycleReporter through a_2.f with the same
 * arguments that ConfigRepositoryDefinition uses, and wraps it in a new TrackerHolder.
 */
package app.koin.module;

import lifecycle.LifecycleReporter;

import reporting.mvi.TrackerHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class RepositoryDefinition extends Lambda implements Function2 {
    public RepositoryDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        // Resolves the LifecycleReporter from the scope
        LifecycleReporter lifecycleReporter = (LifecycleReporter) androidx.appcompat.widget.a_2.f((org.koin.core.scope.Scope) receiver, "$this$single", (org.koin.core.parameter.ParametersHolder) args, "it",
                LifecycleReporter.class, null, null);
        // Because LifecycleReporter is a root-scoped singleton, this holder and
        // EventReporterHolder receive the same reporter instance.
        return new TrackerHolder(lifecycleReporter);
    }
}
