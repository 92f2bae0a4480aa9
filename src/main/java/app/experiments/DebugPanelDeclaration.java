/*
 * Declares five root singletons for feature flags: ConfigFeatureResolver,
 * PreferencesFeatureResolver, ExperimentsPreferences, StorageHolder and a SharedPreferences bound
 * under a string qualifier. The definitions depend on each other: both resolvers need
 * ExperimentsPreferences, which needs the qualified SharedPreferences. StorageHolder needs
 * ExperimentsManager from the experiments module, so both modules have to be loaded together. The
 * order of the blocks does not set creation order, because each lambda resolves its dependencies
 * only when Koin first calls it.
 */
package app.experiments;

import android.content.SharedPreferences;

public final class DebugPanelDeclaration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final DebugPanelDeclaration INSTANCE = new DebugPanelDeclaration();

    public DebugPanelDeclaration() {
        super(1);
    }

    public final Object invoke(Object moduleObject) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) moduleObject;
        z9.k_2.h(module, "$this$module");
        ExperimentRepositoryDefinition repositoryDefinition = ExperimentRepositoryDefinition.INSTANCE;
        // ConfigFeatureResolver is built by ExperimentRepositoryDefinition from
        // ExperimentsPreferences and StorageHolder.
        org.koin.core.instance.SingleInstanceFactory repositoryFactory = androidx.appcompat.view.a_2.d(
                new org.koin.core.definition.BeanDefinition(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        z9.d0_2.a(ConfigFeatureResolver.class),
                        null,
                        repositoryDefinition, org.koin.core.definition.Kind.Singleton,
                        kotlin.collections.EmptyList.INSTANCE),
                module);

        // Each singleton is added to the eager list only when the module is created-at-start;
        // otherwise it is built on its first get.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(repositoryFactory);
        }

        FeatureStorageDefinition storageDefinition = FeatureStorageDefinition.INSTANCE;
        // PreferencesFeatureResolver shares the same ExperimentsPreferences instance with
        // ConfigFeatureResolver, since both are resolved from one singleton.
        org.koin.core.instance.SingleInstanceFactory storageFactory = androidx.appcompat.view.a_2.d(
                new org.koin.core.definition.BeanDefinition(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        z9.d0_2.a(PreferencesFeatureResolver.class),
                        null,
                        storageDefinition, org.koin.core.definition.Kind.Singleton,
                        kotlin.collections.EmptyList.INSTANCE),
                module);

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(storageFactory);
        }

        DebugPreferencesDefinition debugPreferencesDefinition = DebugPreferencesDefinition.INSTANCE;
        // ExperimentsPreferences is not bound to the unqualified SharedPreferences;
        // DebugPreferencesDefinition asks for the qualified one below.
        org.koin.core.instance.SingleInstanceFactory debugPreferencesFactory = androidx.appcompat.view.a_2.d(
                new org.koin.core.definition.BeanDefinition(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        z9.d0_2.a(ExperimentsPreferences.class),
                        null,
                        debugPreferencesDefinition, org.koin.core.definition.Kind.Singleton,
                        kotlin.collections.EmptyList.INSTANCE),
                module);

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(debugPreferencesFactory);
        }

        StorageHolderDefinition storageHolderDefinition = StorageHolderDefinition.INSTANCE;
        // StorageHolder only wraps ExperimentsManager, so resolving it starts the
        // ExperimentsManager → ExperimentsRepository chain in the experiments module.
        org.koin.core.instance.SingleInstanceFactory storageHolderFactory = androidx.appcompat.view.a_2.d(
                new org.koin.core.definition.BeanDefinition(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        z9.d0_2.a(StorageHolder.class),
                        null,
                        storageHolderDefinition, org.koin.core.definition.Kind.Singleton,
                        kotlin.collections.EmptyList.INSTANCE),
                module);

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(storageHolderFactory);
        }

        SharedPreferencesDefinition sharedPreferencesDefinition = SharedPreferencesDefinition.INSTANCE;
        // DebugPreferencesDefinition looks the preferences up by passing this same text to
        // CommonUtils.wrapString. Changing one side without the other breaks that lookup.
        org.koin.core.qualifier.StringQualifier preferencesQualifier = new org.koin.core.qualifier.StringQualifier("features_debug_panel_preferences");
        // The qualifier keeps this SharedPreferences apart from the unqualified one that
        // ExperimentsStorageDefinition and ExperimentsDaoDefinition get.
        org.koin.core.instance.SingleInstanceFactory sharedPreferencesFactory = androidx.appcompat.view.a_2.d(
                new org.koin.core.definition.BeanDefinition(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        z9.d0_2.a(SharedPreferences.class),
                        preferencesQualifier, sharedPreferencesDefinition, org.koin.core.definition.Kind.Singleton,
                        kotlin.collections.EmptyList.INSTANCE),
                module);

        // Same eager rule as the other four singletons.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(sharedPreferencesFactory);
        }

        return kotlin.Unit.INSTANCE;
    }
}
