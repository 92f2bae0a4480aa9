package app.di;

import android.content.SharedPreferences;

import java.util.Map;

import ads.loader.AdBlocksFeature;
import ads.loader.BaseUrlFeature;
import ads.loader.LoggingFeature;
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

/**
 * Declares the feature singles. Each one is bound both as its own type and as Feature2.
 */
public final class SettingsModuleDefinition extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SettingsModuleDefinition INSTANCE = new SettingsModuleDefinition();

    @Override
    public final Object invoke(Object receiver) {
        ke.a_2 module = (ke.a_2) receiver;
        z9.k_2.h(module, "$this$module");
        // The debug panel module is included, so it is loaded whenever this module is loaded.
        ke.a_2[] includedModules = {DebugPanelModules.debugPanelModule};
        // Appends the included modules to the module's own list.
        m9.p_2.j0(module.f, includedModules);
        // Each feature is a single that is also bound and indexed under Feature2
        RateUsFeatureFactory rateUsFactory = RateUsFeatureFactory.INSTANCE;
        me.b_2 rootQualifier = ne.b_2.f;
        m9.t_2 noSecondaryTypes = m9.t_2.b;
        ie.b_2 rateUsInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(RateUsFeature.class), null, rateUsFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(rateUsInstance);
        }
        // The same Feature2 key class is used for every feature. What keeps the bindings apart is
        // each definition's qualifier and scope fields plus the instance. Registering two with
        // equal qualifiers may collide, depending on the module's duplicate rules.
        fa.d_2 rateUsBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(rateUsBinding, "clazz");
        ge.a_2 rateUsDefinition = rateUsInstance.a;
        // Adding Feature2 to the extra types lets resolving the concrete class and Feature2 return
        // the same object.
        rateUsDefinition.f = m9.r_2.P0(rateUsDefinition.f, rateUsBinding);
        // This same three-step binding repeats for every feature below. Keep the steps in this
        // order, since the key reads the definition's current fields.
        module.c(ab.r_2.w(rateUsBinding, rateUsDefinition.c, rateUsDefinition.a_5), rateUsInstance);
        BaseUrlFeatureFactory baseUrlFactory = BaseUrlFeatureFactory.INSTANCE;
        ie.b_2 baseUrlInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(BaseUrlFeature.class), null, baseUrlFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(baseUrlInstance);
        }
        fa.d_2 baseUrlBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(baseUrlBinding, "clazz");
        ge.a_2 baseUrlDefinition = baseUrlInstance.a;
        baseUrlDefinition.f = m9.r_2.P0(baseUrlDefinition.f, baseUrlBinding);
        module.c(ab.r_2.w(baseUrlBinding, baseUrlDefinition.c, baseUrlDefinition.a_5), baseUrlInstance);
        OfflineFeatureFactory offlineFactory = OfflineFeatureFactory.INSTANCE;
        ie.b_2 offlineInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(OfflineFeature.class), null, offlineFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(offlineInstance);
        }
        fa.d_2 offlineBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(offlineBinding, "clazz");
        ge.a_2 offlineDefinition = offlineInstance.a;
        offlineDefinition.f = m9.r_2.P0(offlineDefinition.f, offlineBinding);
        module.c(ab.r_2.w(offlineBinding, offlineDefinition.c, offlineDefinition.a_5), offlineInstance);
        LoggingFeatureFactory loggingFactory = LoggingFeatureFactory.INSTANCE;
        ie.b_2 loggingInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(LoggingFeature.class), null, loggingFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(loggingInstance);
        }
        fa.d_2 loggingBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(loggingBinding, "clazz");
        ge.a_2 loggingDefinition = loggingInstance.a;
        loggingDefinition.f = m9.r_2.P0(loggingDefinition.f, loggingBinding);
        module.c(ab.r_2.w(loggingBinding, loggingDefinition.c, loggingDefinition.a_5), loggingInstance);
        CatalogBannerFeatureFactory catalogBannerFactory = CatalogBannerFeatureFactory.INSTANCE;
        ie.b_2 catalogBannerInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(CatalogBannerFeature.class), null, catalogBannerFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(catalogBannerInstance);
        }
        fa.d_2 catalogBannerBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(catalogBannerBinding, "clazz");
        ge.a_2 catalogBannerDefinition = catalogBannerInstance.a;
        catalogBannerDefinition.f = m9.r_2.P0(catalogBannerDefinition.f, catalogBannerBinding);
        module.c(ab.r_2.w(catalogBannerBinding, catalogBannerDefinition.c, catalogBannerDefinition.a_5),
                catalogBannerInstance);
        YourGameFeatureFactory yourGameFactory = YourGameFeatureFactory.INSTANCE;
        ie.b_2 yourGameInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(YourGameFeature.class), null, yourGameFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(yourGameInstance);
        }
        fa.d_2 yourGameBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(yourGameBinding, "clazz");
        ge.a_2 yourGameDefinition = yourGameInstance.a;
        yourGameDefinition.f = m9.r_2.P0(yourGameDefinition.f, yourGameBinding);
        module.c(ab.r_2.w(yourGameBinding, yourGameDefinition.c, yourGameDefinition.a_5), yourGameInstance);
        WaitForRewardedFeatureFactory waitForRewardedFactory = WaitForRewardedFeatureFactory.INSTANCE;
        ie.b_2 waitForRewardedInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(WaitForRewardedFeature.class), null, waitForRewardedFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(waitForRewardedInstance);
        }
        fa.d_2 waitForRewardedBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(waitForRewardedBinding, "clazz");
        ge.a_2 waitForRewardedDefinition = waitForRewardedInstance.a;
        waitForRewardedDefinition.f = m9.r_2.P0(waitForRewardedDefinition.f, waitForRewardedBinding);
        module.c(ab.r_2.w(waitForRewardedBinding, waitForRewardedDefinition.c, waitForRewardedDefinition.a_5),
                waitForRewardedInstance);
        AdPolicyFactory adPolicyFactory = AdPolicyFactory.INSTANCE;
        ie.b_2 adPolicyInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(AdPolicy.class), null, adPolicyFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(adPolicyInstance);
        }
        fa.d_2 adPolicyBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(adPolicyBinding, "clazz");
        ge.a_2 adPolicyDefinition = adPolicyInstance.a;
        adPolicyDefinition.f = m9.r_2.P0(adPolicyDefinition.f, adPolicyBinding);
        module.c(ab.r_2.w(adPolicyBinding, adPolicyDefinition.c, adPolicyDefinition.a_5), adPolicyInstance);
        // ResolverBackedStoreFactory produces OverrideCountryFeature, despite its name.
        ResolverBackedStoreFactory overrideCountryFactory = ResolverBackedStoreFactory.INSTANCE;
        ie.b_2 overrideCountryInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(OverrideCountryFeature.class), null, overrideCountryFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(overrideCountryInstance);
        }
        fa.d_2 overrideCountryBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(overrideCountryBinding, "clazz");
        ge.a_2 overrideCountryDefinition = overrideCountryInstance.a;
        overrideCountryDefinition.f = m9.r_2.P0(overrideCountryDefinition.f, overrideCountryBinding);
        module.c(ab.r_2.w(overrideCountryBinding, overrideCountryDefinition.c, overrideCountryDefinition.a_5),
                overrideCountryInstance);
        // FeatureRegistryFactory produces AdBlocksFeature.
        FeatureRegistryFactory adBlocksFactory = FeatureRegistryFactory.INSTANCE;
        ie.b_2 adBlocksInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(AdBlocksFeature.class), null, adBlocksFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(adBlocksInstance);
        }
        fa.d_2 adBlocksBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(adBlocksBinding, "clazz");
        ge.a_2 adBlocksDefinition = adBlocksInstance.a;
        adBlocksDefinition.f = m9.r_2.P0(adBlocksDefinition.f, adBlocksBinding);
        module.c(ab.r_2.w(adBlocksBinding, adBlocksDefinition.c, adBlocksDefinition.a_5), adBlocksInstance);
        // ScopedQgFactory produces GameWidgetSuggestSettings.
        ScopedQgFactory widgetSuggestFactory = ScopedQgFactory.INSTANCE;
        ie.b_2 widgetSuggestInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(GameWidgetSuggestSettings.class), null, widgetSuggestFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(widgetSuggestInstance);
        }
        fa.d_2 widgetSuggestBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(widgetSuggestBinding, "clazz");
        ge.a_2 widgetSuggestDefinition = widgetSuggestInstance.a;
        widgetSuggestDefinition.f = m9.r_2.P0(widgetSuggestDefinition.f, widgetSuggestBinding);
        module.c(ab.r_2.w(widgetSuggestBinding, widgetSuggestDefinition.c, widgetSuggestDefinition.a_5),
                widgetSuggestInstance);
        // Two StickyFeature singles exist, so each needs a distinct name. An unqualified
        // StickyFeature lookup matches neither of them.
        me.b_2 gameScreenQualifier = new me.b_2("GAME_SCREEN_STICKY_FEATURE");
        GameScreenFeatureFactory gameScreenFactory = GameScreenFeatureFactory.INSTANCE;
        // This one carries a qualifier, so its Feature2 key differs from the unqualified features'
        // keys.
        ie.b_2 gameScreenInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(StickyFeature.class), gameScreenQualifier, gameScreenFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(gameScreenInstance);
        }
        fa.d_2 gameScreenBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(gameScreenBinding, "clazz");
        ge.a_2 gameScreenDefinition = gameScreenInstance.a;
        gameScreenDefinition.f = m9.r_2.P0(gameScreenDefinition.f, gameScreenBinding);
        module.c(ab.r_2.w(gameScreenBinding, gameScreenDefinition.c, gameScreenDefinition.a_5), gameScreenInstance);
        // A second StickyFeature binding, kept apart from the game screen one only by this name.
        me.b_2 catalogScreenQualifier = new me.b_2("CATALOG_NATURAL_SCREEN_STICKY_FEATURE");
        CatalogScreenFeatureFactory catalogScreenFactory = CatalogScreenFeatureFactory.INSTANCE;
        ie.b_2 catalogScreenInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(StickyFeature.class), catalogScreenQualifier, catalogScreenFactory, 1, noSecondaryTypes),
                module);
        if (module.a) {
            module.c.add(catalogScreenInstance);
        }
        fa.d_2 catalogScreenBinding = z9.d0_2.a(Feature2.class);
        z9.k_2.h(catalogScreenBinding, "clazz");
        ge.a_2 catalogScreenDefinition = catalogScreenInstance.a;
        catalogScreenDefinition.f = m9.r_2.P0(catalogScreenDefinition.f, catalogScreenBinding);
        module.c(ab.r_2.w(catalogScreenBinding, catalogScreenDefinition.c, catalogScreenDefinition.a_5),
                catalogScreenInstance);
        // The Map binding has no qualifier, so it is the only unqualified Map this module
        // provides.
        FeaturesMapFactory featuresMapFactory = FeaturesMapFactory.INSTANCE;
        ie.d_2 featuresMapInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(Map.class), null, featuresMapFactory, 1, noSecondaryTypes), module);
        if (module.a) {
            module.c.add(featuresMapInstance);
        }
        // This qualifier lets these preferences sit beside any other SharedPreferences binding.
        // Lookups must use the same name.
        me.b_2 debugPreferencesQualifier = new me.b_2("features_debug_panel_preferences");
        DebugPanelPreferencesFactory debugPreferencesFactory = DebugPanelPreferencesFactory.INSTANCE;
        ie.d_2 debugPreferencesInstance = androidx.appcompat.view.a_2.d(new ge.a_2<>(rootQualifier,
                z9.d0_2.a(SharedPreferences.class), debugPreferencesQualifier, debugPreferencesFactory, 1,
                noSecondaryTypes), module);
        if (module.a) {
            module.c.add(debugPreferencesInstance);
        }
        return kotlin.Unit.INSTANCE;
    }

    public SettingsModuleDefinition() {
        super(1);
    }
}
