/*
 * Declares the experiments definitions: root singletons for ExperimentsManager,
 * ExperimentsRepository and ExperimentsPattern, plus a factory for ExperimentsLogger. They form a
 * chain resolved lazily. ExperimentsManager needs the repository, which needs the pattern and a
 * logger. ExperimentsManager is also what StorageHolder in the debug-panel module wraps.
 * ExperimentsModules runs invoke once through INSTANCE.
 */
package app.experiments;

public final class ExperimentsModuleDeclaration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ExperimentsModuleDeclaration() {
        super(1);
    }

    public static final ExperimentsModuleDeclaration INSTANCE = new ExperimentsModuleDeclaration();

    public final Object invoke(Object moduleObject) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) moduleObject;
        z9.k_2.h(module, "$this$module");

        // ExperimentsStorageDefinition is the lambda that builds ExperimentsManager.
        ExperimentsStorageDefinition storageDefinition = new ExperimentsStorageDefinition();

        org.koin.core.instance.SingleInstanceFactory storageFactory = androidx.appcompat.view.a_2.d(
                new org.koin.core.definition.BeanDefinition(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        z9.d0_2.a(ExperimentsManager.class),
                        null,
                        storageDefinition, org.koin.core.definition.Kind.Singleton,
                        kotlin.collections.EmptyList.INSTANCE),
                module
        );

        // Eager only for a created-at-start module. Even then, building the manager first pulls
        // the repository and pattern in through their own gets.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(storageFactory);
        }

        ExperimentsDaoDefinition daoDefinition = new ExperimentsDaoDefinition();
        // ExperimentsDaoDefinition is the lambda that builds ExperimentsRepository.
        org.koin.core.instance.SingleInstanceFactory repositoryFactory = androidx.appcompat.view.a_2.d(
                new org.koin.core.definition.BeanDefinition(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        z9.d0_2.a(ExperimentsRepository.class),
                        null,
                        daoDefinition, org.koin.core.definition.Kind.Singleton,
                        kotlin.collections.EmptyList.INSTANCE),
                module
        );

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(repositoryFactory);
        }

        ExperimentsPrefixDefinition prefixDefinition = ExperimentsPrefixDefinition.INSTANCE;
        // The pattern needs a List under the EXPERIMENTS_TO_FEATURES_SUPPORTED_PREFIXES qualifier,
        // which is not declared in this module.
        org.koin.core.instance.SingleInstanceFactory patternFactory = androidx.appcompat.view.a_2.d(
                new org.koin.core.definition.BeanDefinition(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        z9.d0_2.a(ExperimentsPattern.class),
                        null,
                        prefixDefinition, org.koin.core.definition.Kind.Singleton,
                        kotlin.collections.EmptyList.INSTANCE),
                module);

        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(patternFactory);
        }

        ExperimentsLoggerDefinition loggerDefinition = new ExperimentsLoggerDefinition();
        // Factory kind: no instance is cached, and each get builds a new logger on the current
        // EventLogger.
        org.koin.core.definition.BeanDefinition loggerBean = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                z9.d0_2.a(ExperimentsLogger.class),
                null, loggerDefinition, org.koin.core.definition.Kind.Factory, kotlin.collections.EmptyList.INSTANCE);


        // Factories are only indexed and never added to the eager list.
        module.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory(loggerBean));
        return kotlin.Unit.INSTANCE;
    }
}
