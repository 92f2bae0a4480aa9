/*
 * A Koin definition lambda that builds a YourGameFeature over a ScopeResolverTwo wrapping the
 * scope it is given.
 */
package app.di;

import catalog.YourGameFeature;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The "your games" feature reads the config-backed resolver, looked up when the feature first needs it.
 */
public final class YourGameFeatureFactory extends Lambda implements Function2 {
    /**
     * Invoke reads no fields, so one shared instance can serve as the definition.
     */
    public static final YourGameFeatureFactory INSTANCE = new YourGameFeatureFactory();

    public YourGameFeatureFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Each call builds a new resolver and feature; the definition parameters are checked above
        // but not used.
        return new YourGameFeature(new ScopeResolverTwo(scope));
    }
}
