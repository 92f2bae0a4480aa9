/*
 * Fills a Koin module with three root-scope singletons and exposes each under an interface:
 * NoOpRevenueSink as AdRevenueSink, SettingsStoreImpl as LocalStore and NoOpPurchaseSink as
 * PurchaseSink. None of the three factories reads the scope, so these beans resolve without any
 * other definitions. Each bean gets a BeanDefinition, a SingleInstanceFactory from a_2.d that
 * joins the eager set when the module is created at start, the interface appended to its secondary
 * types, and a mapping from the interface key to that same factory. DataSourceModuleDefinition
 * maps the same three interfaces to other implementations.
 */
package app.di.modules;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import storage.LocalStore;
import storage.SettingsStoreImpl;
import ads.revenue.AdRevenueSink;
import ads.revenue.NoOpPurchaseSink;
import ads.revenue.NoOpRevenueSink;
import ads.revenue.PurchaseSink;

public final class RepositoryModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    /**
     * Stateless shared instance that FeatureModules passes to d_2.E0 for domainModule.
     */
    public static final RepositoryModuleDefinition INSTANCE = new RepositoryModuleDefinition();

    public RepositoryModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(org.koin.core.module.Module $this$module) {
        // NoOpRevenueSink is built with no dependencies.
        RepositoryImplDefinition repositoryImplDefinition = new RepositoryImplDefinition();
        // Registered under the concrete class with no secondary types yet; AdRevenueSink is added
        // once the factory exists.
        org.koin.core.definition.BeanDefinition BeanDefinition = new org.koin.core.definition.BeanDefinition<>(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NoOpRevenueSink.class),
                null, repositoryImplDefinition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory dsl = androidx.appcompat.view.a_2.d(BeanDefinition, $this$module);
        // modules created at start keep their singletons as eager instances
        if ($this$module.get_createdAtStart()) {
            ((HashSet) $this$module.getEagerInstances()).add(dsl);
        }
        // AdRevenueSink is the type ReviewRepoDefinition resolves for AdTrackers.
        KClass interfaceType = Reflection.getOrCreateKotlinClass(AdRevenueSink.class);
        org.koin.core.definition.BeanDefinition boundDefinition = dsl.getBeanDefinition();
        // plus yields a new list, so it must be written back with setSecondaryTypes for the
        // binding to appear on the definition.
        boundDefinition.setSecondaryTypes(CollectionsKt.plus(boundDefinition.getSecondaryTypes(), interfaceType));
        // The key uses the interface plus the null qualifier and root scope qualifier given to the
        // constructor, so lookups of AdRevenueSink by class alone match it.
        org.koin.core.definition.BeanDefinition indexedDefinition = dsl.getBeanDefinition();
        // also index the factory under the bound type
        $this$module.saveMapping(ab.r_2.w(interfaceType, indexedDefinition.getQualifier(), indexedDefinition.getScopeQualifier()), dsl);
        // SettingsStoreImpl takes no arguments and is exposed as LocalStore below.
        SettingsStoreDefinition settingsStoreDefinition = new SettingsStoreDefinition();
        org.koin.core.definition.BeanDefinition BeanDefinition2 = new org.koin.core.definition.BeanDefinition<>(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(SettingsStoreImpl.class),
                null, settingsStoreDefinition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory dsl2 = androidx.appcompat.view.a_2.d(BeanDefinition2, $this$module);
        if ($this$module.get_createdAtStart()) {
            ((HashSet) $this$module.getEagerInstances()).add(dsl2);
        }
        // LocalStore is the type PreferencesRepoDefinition and ReportDefinition resolve.
        KClass interfaceType2 = Reflection.getOrCreateKotlinClass(LocalStore.class);
        org.koin.core.definition.BeanDefinition boundDefinition2 = dsl2.getBeanDefinition();
        boundDefinition2.setSecondaryTypes(CollectionsKt.plus(boundDefinition2.getSecondaryTypes(), interfaceType2));
        org.koin.core.definition.BeanDefinition indexedDefinition2 = dsl2.getBeanDefinition();
        $this$module.saveMapping(ab.r_2.w(interfaceType2, indexedDefinition2.getQualifier(), indexedDefinition2.getScopeQualifier()), dsl2);
        // NoOpPurchaseSink comes from ClientDefinition and is exposed as PurchaseSink.
        ClientDefinition clientDefinition = new ClientDefinition();
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(NoOpPurchaseSink.class),
                null, clientDefinition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory dsl3 = androidx.appcompat.view.a_2.d(beanDefinition3, $this$module);
        if ($this$module.get_createdAtStart()) {
            ((HashSet) $this$module.getEagerInstances()).add(dsl3);
        }
        KClass interfaceType3 = Reflection.getOrCreateKotlinClass(PurchaseSink.class);
        org.koin.core.definition.BeanDefinition boundDefinition3 = dsl3.getBeanDefinition();
        boundDefinition3.setSecondaryTypes(CollectionsKt.plus(boundDefinition3.getSecondaryTypes(), interfaceType3));
        org.koin.core.definition.BeanDefinition indexedDefinition3 = dsl3.getBeanDefinition();
        // Without this mapping only NoOpPurchaseSink itself would be a lookup key for this
        // factory.
        $this$module.saveMapping(ab.r_2.w(interfaceType3, indexedDefinition3.getQualifier(), indexedDefinition3.getScopeQualifier()), dsl3);
        return Unit.INSTANCE;
    }
}
