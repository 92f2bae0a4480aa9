/*
 * Declares the consent definitions in a Koin module: a root singleton ConsentPreferenceListener, a
 * root factory ConsentSetup, and a ResultKt scoped to KoinActivity that is also bound as
 * ServiceInitializer. Each block wraps a definition lambda in a BeanDefinition and indexes it in
 * the module. The scoped bean must be indexed before its factory is read back for the extra type.
 * AppModules runs invoke once through INSTANCE.
 */
package app.di.modules3;

import app.consent.ConsentPreferenceListener;
import app.consent.ConsentSetup;
import app.consent.ResultKt;

import ru.yandex.games.libs.core.app.KoinActivity;

import services.ServiceInitializer;

public final class AppModuleDeclaration extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final AppModuleDeclaration INSTANCE = new AppModuleDeclaration();

    public AppModuleDeclaration() {
        super(1);
    }

    public final Object invoke(Object moduleObject) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) moduleObject;
        z9.k_2.h(module, "$this$module");
        PreferencesDefinition preferencesDefinition = new PreferencesDefinition();
        // The factory is kept in a local so the eager check below can add it.
        org.koin.core.instance.SingleInstanceFactory preferencesFactory = androidx.appcompat.view.a_2.d(
                new org.koin.core.definition.BeanDefinition(
                        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                        z9.d0_2.a(ConsentPreferenceListener.class),
                        null,
                        preferencesDefinition, org.koin.core.definition.Kind.Singleton,
                        kotlin.collections.EmptyList.INSTANCE),
                module);

        // Only a module declared created-at-start has the listener built when Koin starts;
        // otherwise Koin builds it on the first get.
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(preferencesFactory);
        }

        ReporterFactoryDefinition reporterDefinition = new ReporterFactoryDefinition();
        // Factory kind: every request for ConsentSetup runs ReporterFactoryDefinition again and
        // yields a new object.
        org.koin.core.definition.BeanDefinition reporterBean = new org.koin.core.definition.BeanDefinition(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(),
                z9.d0_2.a(ConsentSetup.class),
                null,
                reporterDefinition, org.koin.core.definition.Kind.Factory,
                kotlin.collections.EmptyList.INSTANCE);

        // Factories are indexed only under their primary type and are never added to the eager
        // list.
        module.indexPrimaryType(new org.koin.core.instance.FactoryInstanceFactory(reporterBean));
        org.koin.core.qualifier.TypeQualifier activityScope = new org.koin.core.qualifier.TypeQualifier(z9.d0_2.a(KoinActivity.class));
        ActivityScopedDefinition scopedDefinition = new ActivityScopedDefinition();
        // The scope qualifier here is the KoinActivity type rather than the root, so the instance
        // lives and dies with each activity scope.
        org.koin.core.definition.BeanDefinition scopedBean = new org.koin.core.definition.BeanDefinition(activityScope, z9.d0_2.a(ResultKt.class), null, scopedDefinition, org.koin.core.definition.Kind.Scoped, kotlin.collections.EmptyList.INSTANCE);
        module.indexPrimaryType(new org.koin.core.instance.ScopedInstanceFactory(scopedBean));
        // Adds the KoinActivity qualifier to the module's declared scopes next to the definition
        // that uses it.
        module.getScopes().add(activityScope);
        // The consent set-up is also the activity's ServiceInitializer: the main activity creates
        // it at start by resolving that type.
        org.koin.core.instance.InstanceFactory scopedFactory = module.getMappings().get(org.koin.core.definition.BeanDefinitionKt.indexKey(scopedBean.getPrimaryType(), scopedBean.getQualifier(), scopedBean.getScopeQualifier()));
        kotlin.reflect.KClass serviceInitializerClass = z9.d0_2.a(ServiceInitializer.class);
        // Adding ServiceInitializer to the secondary types keeps the bean's own type list in step
        // with the extra mapping saved next.
        scopedBean.setSecondaryTypes(kotlin.collections.CollectionsKt.plus(scopedBean.getSecondaryTypes(), serviceInitializerClass));
        // The key reuses the bean's null qualifier and KoinActivity scope qualifier, so a get of
        // ServiceInitializer inside an activity scope returns that scope's ResultKt.
        module.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(serviceInitializerClass, scopedBean.getQualifier(), scopedBean.getScopeQualifier()), scopedFactory);
        return kotlin.Unit.INSTANCE;
    }
}
