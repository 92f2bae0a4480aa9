/*
 * Koin definition for LifecycleReporter that takes nothing from the scope and returns a new
 * instance; since it is registered as a singleton, both holders receive that one instance.
 */
package app.koin.module;

import lifecycle.LifecycleReporter;

import kotlin.jvm.functions.Function2;

import z9.k_2;
import kotlin.jvm.internal.Lambda;

public final class StorageDefinition extends Lambda implements Function2 {
    public StorageDefinition() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object args) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) args;
        k_2.h(scope, "$this$single");
        k_2.h(parameters, "it");
        return new LifecycleReporter();
    }
}
