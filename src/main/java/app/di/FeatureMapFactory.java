/*
 * Koin singleton lambda that gathers twelve Feature2 instances from the scope and indexes them by
 * label in a LinkedHashMap. Each feature is resolved by its class, and the two StickyFeature
 * entries additionally by string qualifier. The map's key order follows the order of the slots
 * below.
 */
package app.di;

import java.util.LinkedHashMap;
import java.util.Map;

import ads.AdPolicy;
import catalog.CatalogBannerFeature;
import catalog.YourGameFeature;
import app.experiments.Feature2;
import ads.loader.BaseUrlFeature;
import ads.loader.OfflineFeature;
import ads.loader.OverrideCountryFeature;
import ads.loader.RateUsFeature;
import features.SettingsFeature;
import ads.loader.StickyFeature;
import ads.loader.WaitForRewardedFeature;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import widget2.GameWidgetSuggestSettings;

public final class FeatureMapFactory extends Lambda implements Function2 {
    public static final FeatureMapFactory INSTANCE = new FeatureMapFactory();

    public FeatureMapFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Size 12 matches the slots filled below, and slot order becomes the map's key order.
        Feature2[] features = new Feature2[12];
        // Every lookup casts its result to Feature2, so each listed class must be a Feature2 or
        // the cast fails here.
        features[0] = (Feature2) scope.get(Reflection.getOrCreateKotlinClass(BaseUrlFeature.class), null, null);
        features[1] = (Feature2) scope.get(Reflection.getOrCreateKotlinClass(OfflineFeature.class), null, null);
        features[2] = (Feature2) scope.get(Reflection.getOrCreateKotlinClass(SettingsFeature.class), null, null);
        features[3] = (Feature2) scope.get(Reflection.getOrCreateKotlinClass(CatalogBannerFeature.class), null, null);
        features[4] = (Feature2) scope.get(Reflection.getOrCreateKotlinClass(YourGameFeature.class), null, null);
        features[5] = (Feature2) scope.get(Reflection.getOrCreateKotlinClass(WaitForRewardedFeature.class), null, null);
        features[6] = (Feature2) scope.get(Reflection.getOrCreateKotlinClass(AdPolicy.class), null, null);
        features[7] = (Feature2) scope.get(Reflection.getOrCreateKotlinClass(OverrideCountryFeature.class), null, null);
        features[8] = (Feature2) scope.get(Reflection.getOrCreateKotlinClass(GameWidgetSuggestSettings.class), null, null);
        // The two StickyFeature lookups differ only in qualifier, one for the game screen and one
        // for the natural catalog screen. An unqualified get would reach neither named definition.
        org.koin.core.qualifier.StringQualifier gameScreenQualifier = a0.a_2.S("GAME_SCREEN_STICKY_FEATURE");
        features[9] = (Feature2) scope.get(Reflection.getOrCreateKotlinClass(StickyFeature.class), gameScreenQualifier, null);
        org.koin.core.qualifier.StringQualifier catalogScreenQualifier = a0.a_2.S("CATALOG_NATURAL_SCREEN_STICKY_FEATURE");
        features[10] = (Feature2) scope.get(Reflection.getOrCreateKotlinClass(StickyFeature.class), catalogScreenQualifier, null);
        features[11] = (Feature2) scope.get(Reflection.getOrCreateKotlinClass(RateUsFeature.class), null, null);
        Iterable asList = com.yandex.passport.sloth.command.i_2.H(features);
        // collectionSizeOrDefault gives the collection's size, or 10 when the value is not a
        // Collection.
        int capacity = com.google.android.play.core.review.d_2.C0(CollectionsKt.collectionSizeOrDefault(asList, 10));
        // The starting capacity is never below 16: a computed 12 becomes 16, while 20 would stay
        // 20.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map linkedHashMap = new LinkedHashMap<>(initialCapacity);
        // Each feature is stored under its label. If two features share a label, the later one
        // replaces the earlier value, but the key keeps its first position.
        for (Feature2 feature2 : (Iterable<Feature2>) asList) {
            linkedHashMap.put(feature2.label, feature2);
        }
        return linkedHashMap;
    }
}
