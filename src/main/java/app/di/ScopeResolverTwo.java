package app.di;

import app.experiments.ConfigFeatureResolver;
import app.experiments.FeatureResolver;

public final class ScopeResolverTwo extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final oe.a_2 scope;

    @Override
    public final Object invoke() {
        return (FeatureResolver) this.scope.b(z9.d0_2.a(ConfigFeatureResolver.class), null, null);
    }

    public ScopeResolverTwo(oe.a_2 scope) {
        super(0);
        this.scope = scope;
    }
}
