/*
 * Deferred lookup that returns the ConfigFeatureResolver from the captured Koin scope, typed as
 * FeatureResolver, on every invoke; ScopedQgFactory hands one to GameWidgetSuggestSettings.
 */
package app.di;

import app.experiments.ConfigFeatureResolver;
import app.experiments.FeatureResolver;

public final class ScopeResolverThree extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final org.koin.core.scope.Scope scope;

    @Override
    public final Object invoke() {
        return (FeatureResolver) this.scope.get(z9.d0_2.a(ConfigFeatureResolver.class), null, null);
    }

    public ScopeResolverThree(org.koin.core.scope.Scope scope) {
        super(0);
        this.scope = scope;
    }
}
