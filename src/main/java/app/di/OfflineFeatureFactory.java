/*
 * Koin singleton lambda that builds OfflineFeature around a provider function, so the feature
 * reaches PreferencesFeatureResolver only when it calls that function.
 */
package app.di;

import ads.loader.OfflineFeature;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OfflineFeatureFactory extends Lambda implements Function2 {
    public static final OfflineFeatureFactory INSTANCE = new OfflineFeatureFactory();

    public OfflineFeatureFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Creating the provider reads nothing from the scope; only its invoke does. This lets the
        // singleton be created before the resolver exists.
        return new OfflineFeature(new OfflineFeatureProviderFunction(scope));
    }
}
