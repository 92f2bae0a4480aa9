/*
 * Builds the singleton PreferencesFeatureResolver around the shared ExperimentsPreferences. The
 * same instance is also given to ConfigFeatureResolver, so both resolvers work from one store.
 */
package app.experiments;

public final class FeatureStorageDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final FeatureStorageDefinition INSTANCE = new FeatureStorageDefinition();

    public FeatureStorageDefinition() {
        super(2);
    }

    public final Object invoke(Object scopeObject, Object parametersObject) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeObject;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) parametersObject;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(parameters, "it");
        // The ExperimentsPreferences get is resolved once and held by the resolver for its whole
        // life.
        return new PreferencesFeatureResolver(
                (ExperimentsPreferences) scope.get(
                        z9.d0_2.a(ExperimentsPreferences.class),
                        null, null)
        );
    }
}
