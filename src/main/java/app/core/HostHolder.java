package app.core;

import ads.loader.BaseUrlFeature;
import app.experiments.Feature2;

/**
 * Holds the base URL feature that the bridges are served from; the reference is set once and never
 * replaced.
 */
public final class HostHolder {
    public final BaseUrlFeature bridgeSource;

    public HostHolder(BaseUrlFeature bridgeSource) {
        this.bridgeSource = bridgeSource;
    }

    public final Feature2.FeatureParamBase.BooleanParam getCrowdtestOption() {
        return this.bridgeSource.crowdtestOption;
    }

    public final Feature2.FeatureParamBase.BooleanParam getStaticCrowdtestOption() {
        return this.bridgeSource.staticCrowdtestOption;
    }

    /** A switch of the base url feature, which counts only while the feature overrides the host. */
    public final boolean feature(Feature2.FeatureParamBase.BooleanParam option) {
        return this.bridgeSource.isEnabled() && Boolean.TRUE.equals(this.bridgeSource.getOption(option).value);
    }
}
