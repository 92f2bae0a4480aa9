/*
 * Fills the settings Koin module with thirteen feature singletons in the root scope, each also
 * bound to Feature2, plus an unqualified Map singleton and a SharedPreferences singleton qualified
 * "features_debug_panel_preferences", and it pulls in the debug panel module. Each feature goes
 * through the same four steps: wrap its shared factory in a Singleton BeanDefinition, add it to
 * the eager list if the module is createdAtStart, append Feature2 to the definition's secondary
 * types, then save a Feature2 mapping pointing at the same instance factory. SettingsModuleHolder
 * runs this once, and AppModuleDefinition includes the result.
 */
package app.di;

import android.content.SharedPreferences;

import java.util.Map;

import ads.loader.AdBlocksFeature;
import ads.loader.BaseUrlFeature;
import features.SettingsFeature;
import ads.loader.OfflineFeature;
import ads.loader.OverrideCountryFeature;
import ads.loader.RateUsFeature;
import ads.loader.StickyFeature;
import ads.loader.WaitForRewardedFeature;
import app.experiments.DebugPanelModules;
import app.experiments.Feature2;
import catalog.CatalogBannerFeature;
import catalog.YourGameFeature;
import ads.AdPolicy;
import widget2.GameWidgetSuggestSettings;

public final class SettingsModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared lambda instance, passed once to build SettingsModuleHolder.settingsModule.
     */
    public static final SettingsModuleDefinition INSTANCE = new SettingsModuleDefinition();

    @Override
    public final Object invoke(Object receiver) {
        org.koin.core.module.Module module = (org.koin.core.module.Module) receiver;
        z9.k_2.h(module, "$this$module");
        org.koin.core.module.Module[] includedModules = {DebugPanelModules.debugPanelModule};
        // Adding to the included-modules list before any definition means loading this module also
        // loads the debug panel module, whose definitions are not declared here.
        kotlin.collections.CollectionsKt.addAll(module.getIncludedModules(), includedModules);
        // Each feature is a single that is also bound and indexed under Feature2
        WrapperServiceFactory rateUsFactory = WrapperServiceFactory.INSTANCE;
        // Every definition in this module uses the root scope qualifier and starts with no
        // secondary types; Feature2 is added to each feature afterwards.
        org.koin.core.qualifier.StringQualifier rootQualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
        kotlin.collections.EmptyList noSecondaryTypes = kotlin.collections.EmptyList.INSTANCE;
        // RateUsFeature comes first, built by WrapperServiceFactory.
        org.koin.core.instance.InstanceFactory rateUsInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(RateUsFeature.class), null, rateUsFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        // Only when the module was declared createdAtStart does Koin build this singleton at
        // startup; otherwise it is built on first request. The same check follows every definition
        // below.
        if (module.get_createdAtStart()) {
            // The cast is needed because rateUsInstance is held as InstanceFactory while the eager
            // list takes SingleInstanceFactory.
            module.getEagerInstances().add((org.koin.core.instance.SingleInstanceFactory) rateUsInstance);
        }
        kotlin.reflect.KClass rateUsBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(rateUsBinding, "clazz");
        // The secondary types are changed on the definition object that the instance factory
        // holds, so the binding takes effect without registering the factory again.
        org.koin.core.definition.BeanDefinition rateUsDefinition = rateUsInstance.getBeanDefinition();
        // Appending Feature2 lets this definition match lookups for all Feature2 instances as well
        // as lookups by RateUsFeature.
        rateUsDefinition.setSecondaryTypes(m9.r_2.P0(rateUsDefinition.getSecondaryTypes(), rateUsBinding));
        // Indexes the same instance factory under a mapping built from Feature2 and this
        // definition's qualifier and scope qualifier, so a Feature2 request shares the one
        // RateUsFeature object instead of building another.
        module.saveMapping(ab.r_2.w(rateUsBinding, rateUsDefinition.getQualifier(), rateUsDefinition.getScopeQualifier()), rateUsInstance);
        // BaseUrlFeature is built by CoreFeatureFactory; from here on each instance factory is
        // held as SingleInstanceFactory, so no casts are needed.
        CoreFeatureFactory baseUrlFactory = CoreFeatureFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory baseUrlInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(BaseUrlFeature.class), null, baseUrlFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(baseUrlInstance);
        }
        kotlin.reflect.KClass baseUrlBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(baseUrlBinding, "clazz");
        org.koin.core.definition.BeanDefinition baseUrlDefinition = baseUrlInstance.getBeanDefinition();
        baseUrlDefinition.setSecondaryTypes(m9.r_2.P0(baseUrlDefinition.getSecondaryTypes(), baseUrlBinding));
        module.saveMapping(ab.r_2.w(baseUrlBinding, baseUrlDefinition.getQualifier(), baseUrlDefinition.getScopeQualifier()), baseUrlInstance);
        // OfflineFeature singleton, registered and bound to Feature2 in the same four steps.
        OfflineFeatureFactory offlineFactory = OfflineFeatureFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory offlineInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(OfflineFeature.class), null, offlineFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(offlineInstance);
        }
        kotlin.reflect.KClass offlineBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(offlineBinding, "clazz");
        org.koin.core.definition.BeanDefinition offlineDefinition = offlineInstance.getBeanDefinition();
        offlineDefinition.setSecondaryTypes(m9.r_2.P0(offlineDefinition.getSecondaryTypes(), offlineBinding));
        module.saveMapping(ab.r_2.w(offlineBinding, offlineDefinition.getQualifier(), offlineDefinition.getScopeQualifier()), offlineInstance);
        // The type registered here is SettingsFeature, produced by LoggingFeatureFactory.
        LoggingFeatureFactory loggingFactory = LoggingFeatureFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory loggingInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(SettingsFeature.class), null, loggingFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(loggingInstance);
        }
        kotlin.reflect.KClass loggingBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(loggingBinding, "clazz");
        org.koin.core.definition.BeanDefinition loggingDefinition = loggingInstance.getBeanDefinition();
        loggingDefinition.setSecondaryTypes(m9.r_2.P0(loggingDefinition.getSecondaryTypes(), loggingBinding));
        module.saveMapping(ab.r_2.w(loggingBinding, loggingDefinition.getQualifier(), loggingDefinition.getScopeQualifier()), loggingInstance);
        // CatalogBannerFeature singleton; like every feature before the two sticky ones it has no
        // qualifier.
        CatalogBannerFeatureFactory catalogBannerFactory = CatalogBannerFeatureFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory catalogBannerInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(CatalogBannerFeature.class), null, catalogBannerFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(catalogBannerInstance);
        }
        kotlin.reflect.KClass catalogBannerBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(catalogBannerBinding, "clazz");
        org.koin.core.definition.BeanDefinition catalogBannerDefinition = catalogBannerInstance.getBeanDefinition();
        catalogBannerDefinition.setSecondaryTypes(m9.r_2.P0(catalogBannerDefinition.getSecondaryTypes(), catalogBannerBinding));
        module.saveMapping(ab.r_2.w(catalogBannerBinding, catalogBannerDefinition.getQualifier(), catalogBannerDefinition.getScopeQualifier()),
                catalogBannerInstance);
        // YourGameFeature singleton, bound to Feature2 the same way.
        YourGameFeatureFactory yourGameFactory = YourGameFeatureFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory yourGameInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(YourGameFeature.class), null, yourGameFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(yourGameInstance);
        }
        kotlin.reflect.KClass yourGameBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(yourGameBinding, "clazz");
        org.koin.core.definition.BeanDefinition yourGameDefinition = yourGameInstance.getBeanDefinition();
        yourGameDefinition.setSecondaryTypes(m9.r_2.P0(yourGameDefinition.getSecondaryTypes(), yourGameBinding));
        module.saveMapping(ab.r_2.w(yourGameBinding, yourGameDefinition.getQualifier(), yourGameDefinition.getScopeQualifier()), yourGameInstance);
        // WaitForRewardedFeature singleton; like every definition here its factory is a shared
        // INSTANCE, so building the module again reuses the same factory object.
        WaitForRewardedFeatureFactory waitForRewardedFactory = WaitForRewardedFeatureFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory waitForRewardedInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(WaitForRewardedFeature.class), null, waitForRewardedFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(waitForRewardedInstance);
        }
        kotlin.reflect.KClass waitForRewardedBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(waitForRewardedBinding, "clazz");
        org.koin.core.definition.BeanDefinition waitForRewardedDefinition = waitForRewardedInstance.getBeanDefinition();
        waitForRewardedDefinition.setSecondaryTypes(m9.r_2.P0(waitForRewardedDefinition.getSecondaryTypes(), waitForRewardedBinding));
        module.saveMapping(ab.r_2.w(waitForRewardedBinding, waitForRewardedDefinition.getQualifier(), waitForRewardedDefinition.getScopeQualifier()),
                waitForRewardedInstance);
        // AdPolicy goes through the same steps as the loader features, so it is also matched by
        // Feature2 lookups.
        AdPolicyFactory adPolicyFactory = AdPolicyFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory adPolicyInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(AdPolicy.class), null, adPolicyFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(adPolicyInstance);
        }
        kotlin.reflect.KClass adPolicyBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(adPolicyBinding, "clazz");
        org.koin.core.definition.BeanDefinition adPolicyDefinition = adPolicyInstance.getBeanDefinition();
        adPolicyDefinition.setSecondaryTypes(m9.r_2.P0(adPolicyDefinition.getSecondaryTypes(), adPolicyBinding));
        module.saveMapping(ab.r_2.w(adPolicyBinding, adPolicyDefinition.getQualifier(), adPolicyDefinition.getScopeQualifier()), adPolicyInstance);
        // OverrideCountryFeature is built by ResolverBackedStoreFactory, whose resolver reads
        // PreferencesFeatureResolver instead of ConfigFeatureResolver.
        ResolverBackedStoreFactory overrideCountryFactory = ResolverBackedStoreFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory overrideCountryInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(OverrideCountryFeature.class), null, overrideCountryFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(overrideCountryInstance);
        }
        kotlin.reflect.KClass overrideCountryBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(overrideCountryBinding, "clazz");
        org.koin.core.definition.BeanDefinition overrideCountryDefinition = overrideCountryInstance.getBeanDefinition();
        overrideCountryDefinition.setSecondaryTypes(m9.r_2.P0(overrideCountryDefinition.getSecondaryTypes(), overrideCountryBinding));
        module.saveMapping(ab.r_2.w(overrideCountryBinding, overrideCountryDefinition.getQualifier(), overrideCountryDefinition.getScopeQualifier()),
                overrideCountryInstance);
        // AdBlocksFeature comes from FeatureRegistryFactory, which gives it DefaultServiceFactory
        // as a supplier of AlwaysEnabledStorage.
        FeatureRegistryFactory adBlocksFactory = FeatureRegistryFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory adBlocksInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(AdBlocksFeature.class), null, adBlocksFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(adBlocksInstance);
        }
        kotlin.reflect.KClass adBlocksBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(adBlocksBinding, "clazz");
        org.koin.core.definition.BeanDefinition adBlocksDefinition = adBlocksInstance.getBeanDefinition();
        adBlocksDefinition.setSecondaryTypes(m9.r_2.P0(adBlocksDefinition.getSecondaryTypes(), adBlocksBinding));
        module.saveMapping(ab.r_2.w(adBlocksBinding, adBlocksDefinition.getQualifier(), adBlocksDefinition.getScopeQualifier()), adBlocksInstance);
        // GameWidgetSuggestSettings is built by ScopedQgFactory with a ScopeResolverThree lookup
        // and bound to Feature2 like the features above.
        ScopedQgFactory widgetSuggestFactory = ScopedQgFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory widgetSuggestInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(GameWidgetSuggestSettings.class), null, widgetSuggestFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(widgetSuggestInstance);
        }
        kotlin.reflect.KClass widgetSuggestBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(widgetSuggestBinding, "clazz");
        org.koin.core.definition.BeanDefinition widgetSuggestDefinition = widgetSuggestInstance.getBeanDefinition();
        widgetSuggestDefinition.setSecondaryTypes(m9.r_2.P0(widgetSuggestDefinition.getSecondaryTypes(), widgetSuggestBinding));
        module.saveMapping(ab.r_2.w(widgetSuggestBinding, widgetSuggestDefinition.getQualifier(), widgetSuggestDefinition.getScopeQualifier()),
                widgetSuggestInstance);
        // Two StickyFeature singletons are registered, so the qualifier is what tells them apart;
        // a request for StickyFeature must name this exact string to get the game-screen one,
        // whose config is disabled.
        org.koin.core.qualifier.StringQualifier gameScreenQualifier = new org.koin.core.qualifier.StringQualifier("GAME_SCREEN_STICKY_FEATURE");
        GameScreenFeatureFactory gameScreenFactory = GameScreenFeatureFactory.INSTANCE;
        // The qualifier goes into the BeanDefinition, so it is also one of the inputs to the
        // Feature2 mapping below.
        org.koin.core.instance.SingleInstanceFactory gameScreenInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(StickyFeature.class), gameScreenQualifier, gameScreenFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(gameScreenInstance);
        }
        kotlin.reflect.KClass gameScreenBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(gameScreenBinding, "clazz");
        org.koin.core.definition.BeanDefinition gameScreenDefinition = gameScreenInstance.getBeanDefinition();
        gameScreenDefinition.setSecondaryTypes(m9.r_2.P0(gameScreenDefinition.getSecondaryTypes(), gameScreenBinding));
        module.saveMapping(ab.r_2.w(gameScreenBinding, gameScreenDefinition.getQualifier(), gameScreenDefinition.getScopeQualifier()), gameScreenInstance);
        // Second StickyFeature, qualified for the catalog screen; its config is enabled with
        // BOTTOM positions and it reads ConfigFeatureResolver through ScopeResolverFive.
        org.koin.core.qualifier.StringQualifier catalogScreenQualifier = new org.koin.core.qualifier.StringQualifier("CATALOG_NATURAL_SCREEN_STICKY_FEATURE");
        CatalogScreenFeatureFactory catalogScreenFactory = CatalogScreenFeatureFactory.INSTANCE;
        // Dropping either qualifier would leave two StickyFeature singletons under the same type
        // with nothing to pick between them.
        org.koin.core.instance.SingleInstanceFactory catalogScreenInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(StickyFeature.class), catalogScreenQualifier, catalogScreenFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes),
                module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(catalogScreenInstance);
        }
        kotlin.reflect.KClass catalogScreenBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(catalogScreenBinding, "clazz");
        org.koin.core.definition.BeanDefinition catalogScreenDefinition = catalogScreenInstance.getBeanDefinition();
        catalogScreenDefinition.setSecondaryTypes(m9.r_2.P0(catalogScreenDefinition.getSecondaryTypes(), catalogScreenBinding));
        module.saveMapping(ab.r_2.w(catalogScreenBinding, catalogScreenDefinition.getQualifier(), catalogScreenDefinition.getScopeQualifier()),
                catalogScreenInstance);
        // The Map singleton has no qualifier and is not bound to Feature2; its contents come from
        // FeatureMapFactory, and it is keyed by the raw Map class.
        FeatureMapFactory featuresMapFactory = FeatureMapFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory featuresMapInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(Map.class), null, featuresMapFactory, org.koin.core.definition.Kind.Singleton, noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(featuresMapInstance);
        }
        // Qualified SharedPreferences for the debug panel, kept apart from the unqualified
        // SharedPreferences that PreferenceBackedFactory asks for; it is not bound to Feature2
        // either.
        org.koin.core.qualifier.StringQualifier debugPreferencesQualifier = new org.koin.core.qualifier.StringQualifier("features_debug_panel_preferences");
        DebugPanelPreferencesFactory debugPreferencesFactory = DebugPanelPreferencesFactory.INSTANCE;
        org.koin.core.instance.SingleInstanceFactory debugPreferencesInstance = androidx.appcompat.view.a_2.d(new org.koin.core.definition.BeanDefinition<>(rootQualifier,
                z9.d0_2.a(SharedPreferences.class), debugPreferencesQualifier, debugPreferencesFactory, org.koin.core.definition.Kind.Singleton,
                noSecondaryTypes), module);
        if (module.get_createdAtStart()) {
            module.getEagerInstances().add(debugPreferencesInstance);
        }
        // Returns Unit because the module is changed only through the calls above.
        return kotlin.Unit.INSTANCE;
    }

    public SettingsModuleDefinition() {
        // Arity 1, the module being the only argument.
        super(1);
    }
}
