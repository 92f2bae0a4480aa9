/*
 * Builds the catalog-screen sticky banner feature under the key "catalog_scr", enabled with BOTTOM
 * for both positions. Its FeatureResolver is supplied as a ScopeResolverFive, which looks up
 * ConfigFeatureResolver only when it is invoked.
 */
package app.di;

import ads.loader.StickyFeature;

public final class CatalogScreenFeatureFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final CatalogScreenFeatureFactory INSTANCE = new CatalogScreenFeatureFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) parameters;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(definitionParameters, "it");
        return new StickyFeature(
                "catalog_scr",
                new StickyFeature.StickyConfig.StickyConfigEnabled(false, true, StickyFeature.StickyConfig.Position.BOTTOM, StickyFeature.StickyConfig.Position.BOTTOM),
                new ScopeResolverFive(scope)
        );
    }

    public CatalogScreenFeatureFactory() {
        super(2);
    }
}
