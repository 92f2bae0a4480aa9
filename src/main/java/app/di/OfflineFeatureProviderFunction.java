/*
 * Zero-argument function holding a Koin scope for OfflineFeature. Every invoke looks up
 * PreferencesFeatureResolver there and returns it typed as FeatureResolver.
 */
package app.di;

import app.experiments.FeatureResolver;
import app.experiments.PreferencesFeatureResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OfflineFeatureProviderFunction extends Lambda implements Function0 {
    /**
     * Kept until invoke, which is the only place it is read.
     */
    public final org.koin.core.scope.Scope scope;

    public OfflineFeatureProviderFunction(org.koin.core.scope.Scope scope) {
        super(0);
        this.scope = scope;
    }

    @Override // Function0
    public final Object invoke() {
        return (FeatureResolver) this.scope.get(Reflection.getOrCreateKotlinClass(PreferencesFeatureResolver.class), null, null);
    }
}
