/*
 * Zero-argument function that keeps a Koin scope. Each time it is invoked, it resolves
 * PreferencesFeatureResolver from that scope and returns it typed as FeatureResolver.
 */
package app.di;

import app.experiments.FeatureResolver;
import app.experiments.PreferencesFeatureResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FeatureProviderFunction extends Lambda implements Function0 {
    /**
     * Held until invoke, which is the only place it is read; the constructor performs no lookup.
     */
    public final org.koin.core.scope.Scope scope;

    public FeatureProviderFunction(org.koin.core.scope.Scope scope) {
        super(0);
        this.scope = scope;
    }

    @Override // Function0
    public final Object invoke() {
        return (FeatureResolver) this.scope.get(Reflection.getOrCreateKotlinClass(PreferencesFeatureResolver.class), null, null);
    }
}
