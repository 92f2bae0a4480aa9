package app.experiments;

/**
 * Builds PreferencesFeatureResolver over the debug ExperimentsPreferences.
 */
public final class FeatureStorageDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final FeatureStorageDefinition INSTANCE = new FeatureStorageDefinition();

    public FeatureStorageDefinition() {
        super(2);
    }

    public final Object invoke(Object scopeObject, Object parametersObject) {
        oe.a_2 scope = (oe.a_2) scopeObject;
        le.a_2 parameters = (le.a_2) parametersObject;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(parameters, "it");
        return new PreferencesFeatureResolver(
                (ExperimentsPreferences) scope.b(
                        z9.d0_2.a(ExperimentsPreferences.class),
                        null, null)
        );
    }
}
