package app.experiments;

/**
 * Declares manager, repository, pattern and logger.
 */
public final class ExperimentsModuleDeclaration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public ExperimentsModuleDeclaration() {
        super(1);
    }

    public static final ExperimentsModuleDeclaration INSTANCE = new ExperimentsModuleDeclaration();

    public final Object invoke(Object moduleObject) {
        ke.a_2 module = (ke.a_2) moduleObject;
        z9.k_2.h(module, "$this$module");

        ExperimentsStorageDefinition storageDefinition = new ExperimentsStorageDefinition();

        ie.d_2 storageFactory = androidx.appcompat.view.a_2.d(
                new ge.a_2(
                        ne.b_2.f,
                        z9.d0_2.a(ExperimentsManager.class),
                        null,
                        storageDefinition, 1,
                        m9.t_2.b),
                module
        );

        if (module.a) {
            module.c.add(storageFactory);
        }

        ExperimentsDaoDefinition daoDefinition = new ExperimentsDaoDefinition();
        ie.d_2 repositoryFactory = androidx.appcompat.view.a_2.d(
                new ge.a_2(
                        ne.b_2.f,
                        z9.d0_2.a(ExperimentsRepository.class),
                        null,
                        daoDefinition, 1,
                        m9.t_2.b),
                module
        );

        if (module.a) {
            module.c.add(repositoryFactory);
        }

        ExperimentsPrefixDefinition prefixDefinition = ExperimentsPrefixDefinition.INSTANCE;
        ie.d_2 patternFactory = androidx.appcompat.view.a_2.d(
                new ge.a_2(
                        ne.b_2.f,
                        z9.d0_2.a(ExperimentsPattern.class),
                        null,
                        prefixDefinition, 1,
                        m9.t_2.b),
                module);

        if (module.a) {
            module.c.add(patternFactory);
        }

        ExperimentsLoggerDefinition loggerDefinition = new ExperimentsLoggerDefinition();
        ge.a_2 loggerBean = new ge.a_2(
                ne.b_2.f,
                z9.d0_2.a(ExperimentsLogger.class),
                null, loggerDefinition, 2, m9.t_2.b);


        // Logger uses kind 2 through module.b, like the consent setup bean.
        module.b(new ie.a_2(loggerBean));
        return kotlin.Unit.INSTANCE;
    }
}
