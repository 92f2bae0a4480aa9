/*
 * Koin singleton lambda that builds SettingsFeature around SettingsProviderFunctionAlt, whose
 * invoke resolves ConfigFeatureResolver from this scope.
 */
package app.di;

import features.SettingsFeature;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsFeatureFactory extends Lambda implements Function2 {
    public static final SettingsFeatureFactory INSTANCE = new SettingsFeatureFactory();

    public SettingsFeatureFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Unlike the base-URL and offline features, which go through PreferencesFeatureResolver,
        // settings resolve through ConfigFeatureResolver.
        return new SettingsFeature(new SettingsProviderFunctionAlt(scope));
    }
}
