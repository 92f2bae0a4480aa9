/*
 * Zero-argument supplier that returns a new AlwaysEnabledStorage on each call;
 * FeatureRegistryFactory hands its INSTANCE to AdBlocksFeature.
 */
package app.di;

import app.experiments.AlwaysEnabledStorage;

public final class DefaultServiceFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultServiceFactory INSTANCE = new DefaultServiceFactory();

    public DefaultServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AlwaysEnabledStorage();
    }
}
