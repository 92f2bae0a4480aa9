/*
 * Declares the "wait_for_rewarded_to_be_loaded" experiment feature as a bare switch: off by
 * default, with no parameters, and getParams returns Kotlin's shared empty list.
 */
package ads.loader;

import java.util.List;

import kotlin.collections.EmptyList;

import app.experiments.Feature2;
import app.experiments.FeatureResolver;

import kotlin.jvm.functions.Function0;

public final class WaitForRewardedFeature extends Feature2 {
    /**
     * One empty-list singleton serves every getParams call, so no list is built per call.
     */
    public final EmptyList defaults = EmptyList.INSTANCE;

    public WaitForRewardedFeature(Function0<? extends FeatureResolver> featuresStorage) {
        super("wait_for_rewarded_to_be_loaded", featuresStorage);
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    public List<FeatureParamBase<?>> getParams() {
        return defaults;
    }
}
