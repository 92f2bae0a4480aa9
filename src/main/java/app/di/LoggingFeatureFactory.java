/*
 * Koin definition lambda whose result is a SettingsFeature, built on a resolver over the calling
 * scope.
 */
package app.di;

import features.SettingsFeature;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The logging feature reads the config-backed resolver, looked up when the feature first needs it.
 */
public final class LoggingFeatureFactory extends Lambda implements Function2 {
    /**
     * The lambda has no fields, so this one shared instance can serve every resolution.
     */
    public static final LoggingFeatureFactory INSTANCE = new LoggingFeatureFactory();

    public LoggingFeatureFactory() {
        super(2);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) obj;
        org.koin.core.parameter.ParametersHolder definitionParameters = (org.koin.core.parameter.ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // Each invoke builds a fresh resolver and a fresh feature object.
        return new SettingsFeature(new ScopeResolverTwo(scope));
    }
}
