/*
 * Builds the singleton ConfigFeatureResolver from the ExperimentsPreferences and StorageHolder
 * singletons of DebugPanelDeclaration. The first call also creates those two if they are not built
 * yet.
 */
package app.experiments;

public final class ExperimentRepositoryDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final ExperimentRepositoryDefinition INSTANCE = new ExperimentRepositoryDefinition();

    public ExperimentRepositoryDefinition() {
        super(2);
    }

    public final Object invoke(Object scopeObject, Object parametersObject) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeObject;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) parametersObject;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(parameters, "it");

        ExperimentsPreferences preferences = (ExperimentsPreferences) scope.get(
                z9.d0_2.a(ExperimentsPreferences.class),
                null, null
        );
        // Getting StorageHolder also resolves ExperimentsManager and, through it,
        // ExperimentsRepository, so this line can start the whole experiments chain.
        StorageHolder storageHolder = (StorageHolder) scope.get(z9.d0_2.a(StorageHolder.class), null, null);
        return new ConfigFeatureResolver(preferences, storageHolder);
    }
}
