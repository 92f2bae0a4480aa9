/*
 * Fills a Koin module with three root-scope singletons and exposes each under an interface:
 * AdjustRevenueSink as AdRevenueSink, LocalStoreImpl as LocalStore and FirebasePurchaseSink as
 * PurchaseSink. Each binding takes two steps: appending the interface to the definition's
 * secondary types, then saving a mapping from an interface key to the same factory, so a lookup by
 * the interface reaches the instance built for the concrete class. RepositoryModuleDefinition maps
 * the same three interface types to its own implementations.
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
import storage.LocalStoreImpl;
import ads.revenue.AdRevenueSink;
import ads.revenue.AdjustRevenueSink;
import ads.revenue.FirebasePurchaseSink;
import ads.revenue.PurchaseSink;

/**
 * Registers the Adjust revenue sink, the local store and the Firebase purchase sink.
 */
public final class DataSourceModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    /**
     * Stateless shared instance that FeatureModules passes to d_2.E0 for dataModule.
     */
    public static final DataSourceModuleDefinition INSTANCE = new DataSourceModuleDefinition();

    public DataSourceModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(org.koin.core.module.Module $this$module) {
        // AdjustRevenueSink has no dependencies; CacheDefinition just constructs it.
        CacheDefinition cacheDefinition = new CacheDefinition();
        // Registered under the concrete class with an empty secondary-type list; the interface is
        // appended only after the factory exists.
        org.koin.core.definition.BeanDefinition beanDefinition = new org.koin.core.definition.BeanDefinition<>(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(AdjustRevenueSink.class),
                null, cacheDefinition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        // dsl is the one factory that both the eager set and the interface mapping refer to, so
        // lookups by either class share its cached instance.
        org.koin.core.instance.SingleInstanceFactory dsl = androidx.appcompat.view.a_2.d(beanDefinition, $this$module);
        // modules created at start keep their singletons as eager instances
        if ($this$module.get_createdAtStart()) {
            ((HashSet) $this$module.getEagerInstances()).add(dsl);
        }
        // AdRevenueSink is the type ReviewRepoDefinition asks for when building AdTrackers.
        KClass interfaceType = Reflection.getOrCreateKotlinClass(AdRevenueSink.class);
        org.koin.core.definition.BeanDefinition boundDefinition = dsl.getBeanDefinition();
        // CollectionsKt.plus returns a new list rather than adding in place, so the result has to
        // be set back on the definition.
        boundDefinition.setSecondaryTypes(CollectionsKt.plus(boundDefinition.getSecondaryTypes(), interfaceType));
        // The key combines the interface with the qualifier and scope qualifier given to the
        // BeanDefinition constructor, so a root-scope lookup of AdRevenueSink with a null
        // qualifier matches it.
        org.koin.core.definition.BeanDefinition indexedDefinition = dsl.getBeanDefinition();
        // also index the factory under the bound type
        $this$module.saveMapping(ab.r_2.w(interfaceType, indexedDefinition.getQualifier(), indexedDefinition.getScopeQualifier()), dsl);
        // LocalStoreImpl is built without arguments; its LocalStore binding is what
        // PreferencesRepoDefinition and ReportDefinition resolve.
        LocalStoreDefinition localStoreDefinition = new LocalStoreDefinition();
        org.koin.core.definition.BeanDefinition beanDefinition2 = new org.koin.core.definition.BeanDefinition<>(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(LocalStoreImpl.class),
                null, localStoreDefinition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory dsl2 = androidx.appcompat.view.a_2.d(beanDefinition2, $this$module);
        if ($this$module.get_createdAtStart()) {
            ((HashSet) $this$module.getEagerInstances()).add(dsl2);
        }
        // Same two-step binding as above, this time exposing LocalStoreImpl as LocalStore.
        KClass interfaceType2 = Reflection.getOrCreateKotlinClass(LocalStore.class);
        org.koin.core.definition.BeanDefinition boundDefinition2 = dsl2.getBeanDefinition();
        boundDefinition2.setSecondaryTypes(CollectionsKt.plus(boundDefinition2.getSecondaryTypes(), interfaceType2));
        org.koin.core.definition.BeanDefinition indexedDefinition2 = dsl2.getBeanDefinition();
        $this$module.saveMapping(ab.r_2.w(interfaceType2, indexedDefinition2.getQualifier(), indexedDefinition2.getScopeQualifier()), dsl2);
        // FirebasePurchaseSink requires a CookieUrlProvider definition to be loaded when it is
        // first resolved.
        RemoteSourceDefinition remoteSourceDefinition = new RemoteSourceDefinition();
        // In a module created at start the eager set runs this factory during startup, so the
        // CookieUrlProvider lookup happens then instead of on first use.
        org.koin.core.definition.BeanDefinition beanDefinition3 = new org.koin.core.definition.BeanDefinition<>(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(FirebasePurchaseSink.class),
                null, remoteSourceDefinition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory dsl3 = androidx.appcompat.view.a_2.d(beanDefinition3, $this$module);
        if ($this$module.get_createdAtStart()) {
            ((HashSet) $this$module.getEagerInstances()).add(dsl3);
        }
        // PurchaseSink is the interface ReviewRepoDefinition resolves for AdTrackers.
        KClass interfaceType3 = Reflection.getOrCreateKotlinClass(PurchaseSink.class);
        org.koin.core.definition.BeanDefinition boundDefinition3 = dsl3.getBeanDefinition();
        boundDefinition3.setSecondaryTypes(CollectionsKt.plus(boundDefinition3.getSecondaryTypes(), interfaceType3));
        org.koin.core.definition.BeanDefinition indexedDefinition3 = dsl3.getBeanDefinition();
        // Without this mapping only FirebasePurchaseSink itself would be a lookup key for this
        // factory.
        $this$module.saveMapping(ab.r_2.w(interfaceType3, indexedDefinition3.getQualifier(), indexedDefinition3.getScopeQualifier()), dsl3);
        return Unit.INSTANCE;
    }
}
