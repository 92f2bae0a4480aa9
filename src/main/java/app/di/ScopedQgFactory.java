/*
 * Builds the GameWidgetSuggestSettings that SettingsModuleDefinition registers as a singleton and
 * also as a Feature2. Its FeatureResolver comes through a ScopeResolverThree, which looks up
 * ConfigFeatureResolver from the captured scope only when invoked.
 */
package app.di;

import widget2.GameWidgetSuggestSettings;

public final class ScopedQgFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ScopedQgFactory INSTANCE = new ScopedQgFactory();

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) parameters;
        z9.k_2.h(scope, "$this$single");
        z9.k_2.h(definitionParameters, "it");
        return new GameWidgetSuggestSettings(new ScopeResolverThree(scope));
    }

    public ScopedQgFactory() {
        super(2);
    }
}
