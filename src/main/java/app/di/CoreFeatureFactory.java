/*
 * Koin singleton lambda that builds BaseUrlFeature around a provider function, so the lookup of
 * its resolver waits until that function is called.
 */
package app.di;

import ads.loader.BaseUrlFeature;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CoreFeatureFactory extends Lambda implements Function2 {
    public static final CoreFeatureFactory INSTANCE = new CoreFeatureFactory();

    public CoreFeatureFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Because a FeatureProviderFunction is passed instead of a resolver,
        // PreferencesFeatureResolver does not have to be resolvable when this singleton is
        // created. It only has to be resolvable when the function runs.
        return new BaseUrlFeature(new FeatureProviderFunction(scope));
    }
}
