/*
 * Fills a Koin module with six root-scope singletons, each declared the same way: a BeanDefinition
 * keyed by its concrete class wraps a factory lambda, the definition and module go to a_2.d, and
 * the SingleInstanceFactory it returns joins the eager set when the module is created at start. No
 * secondary types are bound here, so each bean is found only by the exact class named. Factories
 * look up their dependencies with Scope.get only when they run, so beans declared later here or in
 * another loaded module can still be found.
 */
package app.di.modules;

import ads.AdConfig;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import analytics.EventLogger;

import app.prefs2.PreferencesRepository;
import app.bridge2.GoalReachedReporter;
import ads.revenue.AdContainer;
import ads.revenue.AdTrackers;

/**
 * Registers the event logger, the repositories and the ad trackers.
 */
public final class CoreModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    /**
     * Shared, stateless instance that CoreModules passes to d_2.E0 to build coreModule.
     */
    public static final CoreModuleDefinition INSTANCE = new CoreModuleDefinition();

    public CoreModuleDefinition() {
        // Arity 1: invoke takes only the Module being filled.
        super(1);
    }

    @Override
    public Unit invoke(org.koin.core.module.Module $this$module) {
        // EventLogger bean, which PreferencesRepoDefinition, ReportDefinition and ReviewDefinition
        // all resolve by this exact class.
        SyncServiceDefinition syncServiceDefinition = new SyncServiceDefinition();
        // Arguments are the root scope qualifier, the primary type, a null name qualifier, the
        // factory, Singleton kind and no secondary types; the null qualifier matches the null
        // passed by every Scope.get call in these factories.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(EventLogger.class),
                null, syncServiceDefinition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        // The returned factory, not the definition, is what the eager set below stores.
        org.koin.core.instance.SingleInstanceFactory factory = androidx.appcompat.view.a_2.d(beanDefinition, $this$module);
        // modules created at start keep their singletons as eager instances
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory);
        }
        // PreferencesRepository also needs LocalStore, which resolves through the interface
        // mapping added by DataSourceModuleDefinition or RepositoryModuleDefinition.
        PreferencesRepoDefinition prefsRepoDefinition = new PreferencesRepoDefinition();
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(PreferencesRepository.class),
                null, prefsRepoDefinition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory factory2 = androidx.appcompat.view.a_2.d(beanDefinition2, $this$module);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory2);
        }
        // AdConfig bean, built by ModelRepoDefinition from five looked-up services.
        ModelRepoDefinition modelRepoDefinition = new ModelRepoDefinition();
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdConfig.class),
                null, modelRepoDefinition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory factory3 = androidx.appcompat.view.a_2.d(beanDefinition3, $this$module);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory3);
        }
        // GoalReachedReporter takes the EventLogger declared above and a LocalStore.
        ReportDefinition reportDefinition = new ReportDefinition();
        org.koin.core.definition.BeanDefinition beanDefinition4 = new org.koin.core.definition.BeanDefinition<>(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(GoalReachedReporter.class),
                null, reportDefinition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory factory4 = androidx.appcompat.view.a_2.d(beanDefinition4, $this$module);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory4);
        }
        // AdContainer needs only the EventLogger; ReviewRepoDefinition in turn resolves this
        // AdContainer.
        ReviewDefinition reviewDefinition = new ReviewDefinition();
        org.koin.core.definition.BeanDefinition beanDefinition5 = new org.koin.core.definition.BeanDefinition<>(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdContainer.class),
                null, reviewDefinition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory factory5 = androidx.appcompat.view.a_2.d(beanDefinition5, $this$module);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory5);
        }
        // AdTrackers resolves AdRevenueSink and PurchaseSink by interface, so building it fails
        // unless a loaded module maps both.
        ReviewRepoDefinition reviewRepoDefinition = new ReviewRepoDefinition();
        org.koin.core.definition.BeanDefinition beanDefinition6 = new org.koin.core.definition.BeanDefinition<>(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdTrackers.class),
                null, reviewRepoDefinition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory factory6 = androidx.appcompat.view.a_2.d(beanDefinition6, $this$module);
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(factory6);
        }
        // Function1 requires a Unit result; the work is done by filling the module.
        return Unit.INSTANCE;
    }
}
