/*
 * Builds the singleton StorageHolder around the scope's ExperimentsManager. That bean is declared
 * in the experiments module, so resolving StorageHolder also runs ExperimentsStorageDefinition and
 * its repository chain.
 */
package app.experiments;

public final class StorageHolderDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final StorageHolderDefinition INSTANCE = new StorageHolderDefinition();

    public StorageHolderDefinition() {
        super(2);
    }

    public final Object invoke(Object scopeObject, Object parametersObject) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeObject;
        org.koin.core.parameter.ParametersHolder parameters = (org.koin.core.parameter.ParametersHolder) parametersObject;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(parameters, "it");
        return new StorageHolder((ExperimentsManager) scope.get(z9.d0_2.a(ExperimentsManager.class), null, null));
    }
}
