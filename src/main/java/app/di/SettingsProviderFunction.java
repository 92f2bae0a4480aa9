/*
 * Zero-argument function holding a Koin scope. Each invoke looks up ConfigFeatureResolver and
 * returns it as a FeatureResolver; WrapperServiceFactory passes it to RateUsFeature.
 */
package app.di;

import app.experiments.ConfigFeatureResolver;
import app.experiments.FeatureResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SettingsProviderFunction extends Lambda implements Function0 {
    /**
     * Read only in invoke, so the lookup happens at call time.
     */
    public final org.koin.core.scope.Scope scope;

    public SettingsProviderFunction(org.koin.core.scope.Scope scope) {
        super(0);
        this.scope = scope;
    }

    @Override // Function0
    public final Object invoke() {
        return (FeatureResolver) this.scope.get(Reflection.getOrCreateKotlinClass(ConfigFeatureResolver.class), null, null);
    }
}
