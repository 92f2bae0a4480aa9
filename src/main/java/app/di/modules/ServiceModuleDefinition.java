/*
 * Fills a Koin module with two root-scope singletons: a CountryProvider backed by
 * PreferencesDefinition's CountryCodeProvider, and a RussianLocaleCheck that is also mapped under
 * ConfigService. The second resolves the first through Scope.get, so the first lookup of
 * RussianLocaleCheck or ConfigService also builds the country provider.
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

import locale.RussianLocaleCheck;

import ads.crypto.ConfigService;
import ads.crypto.CountryProvider;

/* Registers the country provider and the config service.
 */
public final class ServiceModuleDefinition extends Lambda<Unit> implements Function1<org.koin.core.module.Module, Unit> {
    /**
     * Shared instance that FeatureModules passes to d_2.E0 for networkModule.
     */
    public static final ServiceModuleDefinition INSTANCE = new ServiceModuleDefinition();

    public ServiceModuleDefinition() {
        super(1);
    }

    @Override
    public Unit invoke(org.koin.core.module.Module $this$module) {
        // Uses PreferencesDefinition's static instance rather than constructing a new lambda as
        // the other declarations do.
        PreferencesDefinition definition = PreferencesDefinition.INSTANCE;
        // The primary type is CountryProvider, not the CountryCodeProvider the factory returns,
        // and no binding adds the latter, so only CountryProvider lookups reach this bean.
        org.koin.core.definition.BeanDefinition myDef2 = new org.koin.core.definition.BeanDefinition<>(
        org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(CountryProvider.class),
        null, definition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory myFactory2 = androidx.appcompat.view.a_2.d(myDef2, $this$module);
        // modules created at start keep their singletons as eager instances
        if ($this$module.get_createdAtStart()) {
            $this$module.getEagerInstances().add(myFactory2);
        }
        // RussianLocaleCheck is the only bean here that gets an extra interface binding.
        PresenterDefinition presenterDefinition = new PresenterDefinition();
        org.koin.core.definition.BeanDefinition myDef = new org.koin.core.definition.BeanDefinition<>(
                org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier(), Reflection.getOrCreateKotlinClass(RussianLocaleCheck.class),
                null, presenterDefinition, org.koin.core.definition.Kind.Singleton, EmptyList.INSTANCE);
        org.koin.core.instance.SingleInstanceFactory myDef1 = androidx.appcompat.view.a_2.d(myDef, $this$module);
        if ($this$module.get_createdAtStart()) {
            ((HashSet) $this$module.getEagerInstances()).add(myDef1);
        }
        KClass interfaceType = Reflection.getOrCreateKotlinClass(ConfigService.class);
        org.koin.core.definition.BeanDefinition boundDefinition = myDef1.getBeanDefinition();
        // plus returns a new list, so the result is set back on the definition.
        boundDefinition.setSecondaryTypes(CollectionsKt.plus(boundDefinition.getSecondaryTypes(), interfaceType));
        // The key uses this definition's null qualifier and root scope qualifier, so a root-scope
        // lookup of ConfigService reaches the same cached RussianLocaleCheck.
        org.koin.core.definition.BeanDefinition indexedDefinition = myDef1.getBeanDefinition();
        // also index the factory under the bound type
        $this$module.saveMapping(ab.r_2.w(interfaceType, indexedDefinition.getQualifier(), indexedDefinition.getScopeQualifier()), myDef1);
        return Unit.INSTANCE;
    }
}
