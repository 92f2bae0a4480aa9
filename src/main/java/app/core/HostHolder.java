package app.core;

import ads.loader.BaseUrlFeature;

/**
 * Holds the base URL feature that the bridges are served from; the reference is set once and never
 * replaced.
 */
public final class HostHolder {
    public final BaseUrlFeature bridgeSource;

    public HostHolder(BaseUrlFeature bridgeSource) {
        this.bridgeSource = bridgeSource;
    }
}
