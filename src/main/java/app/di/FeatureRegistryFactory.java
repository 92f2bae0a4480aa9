/*
 * Builds the AdBlocksFeature that SettingsModuleDefinition registers as a singleton. It passes
 * DefaultServiceFactory as a supplier rather than a ready object, so an AlwaysEnabledStorage is
 * created only when AdBlocksFeature calls that supplier.
 */
package app.di;

import ads.loader.AdBlocksFeature;

public final class FeatureRegistryFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final FeatureRegistryFactory INSTANCE = new FeatureRegistryFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) parameters;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(definitionParameters, "it");
        return new AdBlocksFeature(DefaultServiceFactory.INSTANCE);
    }

    public FeatureRegistryFactory() {
        super(2);
    }
}
