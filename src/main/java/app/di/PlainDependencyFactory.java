/*
 * Creates a PlainDependencies for a Koin definition without reading anything from the scope. There
 * is no shared INSTANCE, so each registration constructs its own factory object; whether the
 * result is cached depends on the definition kind.
 */
package app.di;

import plain.PlainDependencies;

public final class PlainDependencyFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) parameters;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(definitionParameters, "it");
        return new PlainDependencies();
    }

    public PlainDependencyFactory() {
        super(2);
    }
}
