package app.experiments;

import android.content.SharedPreferences;

/**
 * Declares the resolvers, debug preferences and the qualified SharedPreferences for the debug
 * panel.
 */
public final class DebugPanelDeclaration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final DebugPanelDeclaration INSTANCE = new DebugPanelDeclaration();

    public DebugPanelDeclaration() {
        super(1);
    }

    public final Object invoke(Object moduleObject) {
        ke.a_2 module = (ke.a_2) moduleObject;
        z9.k_2.h(module, "$this$module");
        ExperimentRepositoryDefinition repositoryDefinition = ExperimentRepositoryDefinition.INSTANCE;
        ie.d_2 repositoryFactory = androidx.appcompat.view.a_2.d(
                new ge.a_2(
                        ne.b_2.f,
                        z9.d0_2.a(ConfigFeatureResolver.class),
                        null,
                        repositoryDefinition, 1,
                        m9.t_2.b),
                module);

        if (module.a) {
            module.c.add(repositoryFactory);
        }

        // PreferencesFeatureResolver depends on ExperimentsPreferences declared below; declaration
        // order does not matter for lazy resolution.
        FeatureStorageDefinition storageDefinition = FeatureStorageDefinition.INSTANCE;
        ie.d_2 storageFactory = androidx.appcompat.view.a_2.d(
                new ge.a_2(
                        ne.b_2.f,
                        z9.d0_2.a(PreferencesFeatureResolver.class),
                        null,
                        storageDefinition, 1,
                        m9.t_2.b),
                module);

        if (module.a) {
            module.c.add(storageFactory);
        }

        DebugPreferencesDefinition debugPreferencesDefinition = DebugPreferencesDefinition.INSTANCE;
        ie.d_2 debugPreferencesFactory = androidx.appcompat.view.a_2.d(
                new ge.a_2(
                        ne.b_2.f,
                        z9.d0_2.a(ExperimentsPreferences.class),
                        null,
                        debugPreferencesDefinition, 1,
                        m9.t_2.b),
                module);

        if (module.a) {
            module.c.add(debugPreferencesFactory);
        }

        StorageHolderDefinition storageHolderDefinition = StorageHolderDefinition.INSTANCE;
        ie.d_2 storageHolderFactory = androidx.appcompat.view.a_2.d(
                new ge.a_2(
                        ne.b_2.f,
                        z9.d0_2.a(StorageHolder.class),
                        null,
                        storageHolderDefinition, 1,
                        m9.t_2.b),
                module);

        if (module.a) {
            module.c.add(storageHolderFactory);
        }

        SharedPreferencesDefinition sharedPreferencesDefinition = SharedPreferencesDefinition.INSTANCE;
        // The qualifier separates this SharedPreferences from the default unqualified one used
        // elsewhere.
        me.b_2 preferencesQualifier = new me.b_2("features_debug_panel_preferences");
        ie.d_2 sharedPreferencesFactory = androidx.appcompat.view.a_2.d(
                new ge.a_2(
                        ne.b_2.f,
                        z9.d0_2.a(SharedPreferences.class),
                        preferencesQualifier, sharedPreferencesDefinition, 1,
                        m9.t_2.b),
                module);

        // Without the qualifier, DebugPreferencesDefinition would resolve to the wrong
        // preferences.
        if (module.a) {
            module.c.add(sharedPreferencesFactory);
        }

        return kotlin.Unit.INSTANCE;
    }
}
