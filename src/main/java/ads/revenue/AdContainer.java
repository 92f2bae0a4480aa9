/*
 * Keeps an event logger and creates an SdkInstance on construction without storing it.
 */
package ads.revenue;

import analytics.EventLogger;

import sdk.SdkInstance;

public final class AdContainer {
    public final EventLogger sdk;

    public AdContainer(EventLogger sdk) {
        this.sdk = sdk;
        new SdkInstance();
    }
}
