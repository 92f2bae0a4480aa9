/*
 * Koin singleton lambda that builds RateUsFeature around SettingsProviderFunction, so the feature
 * resolves ConfigFeatureResolver lazily through the scope.
 */
package app.di;

import ads.loader.RateUsFeature;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WrapperServiceFactory extends Lambda implements Function2 {
    public static final WrapperServiceFactory INSTANCE = new WrapperServiceFactory();

    public WrapperServiceFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Resolution waits until the function is invoked. Creating RateUsFeature, for example
        // while FeatureMapFactory fills its map, therefore does not itself require
        // ConfigFeatureResolver.
        return new RateUsFeature(new SettingsProviderFunction(scope));
    }
}
