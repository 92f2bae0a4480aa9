package app.di;

import featureconfig.ConfigFeatureResolver;
import app.experiments.FeatureResolver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Same lookup as SettingsProviderFunction. SettingsFeatureFactory refers to this class
 * specifically.
 */
public final class SettingsProviderFunctionAlt extends Lambda implements Function0 {
    public final oe.a_2 scope;

    public SettingsProviderFunctionAlt(oe.a_2 scope) {
        super(0);
        this.scope = scope;
    }

    @Override // Function0
    public final Object invoke() {
        return (FeatureResolver) this.scope.b(Reflection.getOrCreateKotlinClass(ConfigFeatureResolver.class), null, null);
    }
}
