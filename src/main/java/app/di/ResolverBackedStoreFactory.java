/*
 * Builds the OverrideCountryFeature that SettingsModuleDefinition registers as a singleton and as
 * a Feature2. Unlike the sticky features it gets a ScopeResolverOne, which resolves
 * PreferencesFeatureResolver instead of ConfigFeatureResolver, and only when invoked.
 */
package app.di;

import ads.loader.OverrideCountryFeature;

public final class ResolverBackedStoreFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ResolverBackedStoreFactory INSTANCE = new ResolverBackedStoreFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) parameters;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(definitionParameters, "it");
        return new OverrideCountryFeature(new ScopeResolverOne(scope));
    }

    public ResolverBackedStoreFactory() {
        super(2);
    }
}
