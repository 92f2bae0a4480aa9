package app.experiments;

/**
 * Wraps the ExperimentsManager singleton in a StorageHolder.
 */
public final class StorageHolderDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final StorageHolderDefinition INSTANCE = new StorageHolderDefinition();

    public StorageHolderDefinition() {
        super(2);
    }

    public final Object invoke(Object scopeObject, Object parametersObject) {
        oe.a_2 scope = (oe.a_2) scopeObject;
        le.a_2 parameters = (le.a_2) parametersObject;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(parameters, "it");
        return new StorageHolder((ExperimentsManager) scope.b(z9.d0_2.a(ExperimentsManager.class), null, null));
    }
}
