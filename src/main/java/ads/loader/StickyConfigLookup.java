/*
 * Supplies the value that StickyFeature computes lazily for getConfig: invoke narrows the stored
 * StickyConfig to its enabled variant.
 */
package ads.loader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

// Yields the config only when it is the enabled variant, otherwise null.
public final class StickyConfigLookup extends Lambda<StickyFeature.StickyConfig.StickyConfigEnabled> implements Function0<StickyFeature.StickyConfig.StickyConfigEnabled> {
    public final StickyFeature.StickyConfig config;

    public StickyConfigLookup(StickyFeature.StickyConfig config) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.config = config;
    }

    @Override
    public final StickyFeature.StickyConfig.StickyConfigEnabled invoke() {
        // Both the StickyConfigDisabled singleton and a null config fail this check, so they
        // return null.
        if (config instanceof StickyFeature.StickyConfig.StickyConfigEnabled) {
            return (StickyFeature.StickyConfig.StickyConfigEnabled) config;
        }
        return null;
    }
}
