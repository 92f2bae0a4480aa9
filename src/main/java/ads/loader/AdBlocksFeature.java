/*
 * Declares a switch-only experiment feature with no tunable parameters: it hands the key
 * "ad_blocks_from_remote_config" and the resolver supplier to Feature2, is off by default, and
 * reports an empty parameter list.
 */
package ads.loader;

import java.util.List;

import kotlin.collections.EmptyList;

import app.experiments.Feature2;
import app.experiments.FeatureResolver;

import kotlin.jvm.functions.Function0;

public final class AdBlocksFeature extends Feature2 {
    /**
     * Kotlin's shared empty-list singleton, so getParams allocates nothing per call.
     */
    public final EmptyList defaults = EmptyList.INSTANCE;

    public AdBlocksFeature(Function0<? extends FeatureResolver> featuresStorage) {
        super("ad_blocks_from_remote_config", featuresStorage);
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    public List<FeatureParamBase<Object>> getParams() {
        return defaults;
    }
}
