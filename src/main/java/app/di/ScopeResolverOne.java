/*
 * Deferred lookup that returns the PreferencesFeatureResolver from the captured Koin scope, typed
 * as FeatureResolver, on every invoke; ResolverBackedStoreFactory hands one to
 * OverrideCountryFeature.
 */
package app.di;

import app.experiments.FeatureResolver;
import app.experiments.PreferencesFeatureResolver;

public final class ScopeResolverOne extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.scope.Scope scope;

    @Override
    public final Object invoke() {
        return (FeatureResolver) this.scope.get(z9.d0_2.a(PreferencesFeatureResolver.class), null, null);
    }

    public ScopeResolverOne(org.koin.core.scope.Scope scope) {
        super(0);
        this.scope = scope;
    }
}
