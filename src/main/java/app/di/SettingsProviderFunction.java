package app.di;

import featureconfig.ConfigFeatureResolver;
import app.experiments.FeatureResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves ConfigFeatureResolver rather than FeatureResolverImpl, so features using this read the
 * config-backed resolver.
 */
public final class SettingsProviderFunction extends Lambda implements Function0 {
    public final oe.a_2 scope;

    public SettingsProviderFunction(oe.a_2 scope) {
        super(0);
        this.scope = scope;
    }

    @Override // Function0
    public final Object invoke() {
        return (FeatureResolver) this.scope.b(Reflection.getOrCreateKotlinClass(ConfigFeatureResolver.class), null, null);
    }
}
