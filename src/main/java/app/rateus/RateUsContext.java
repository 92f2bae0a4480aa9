/*
 * Bundles the activity, analytics, device info and country source that the feedback popup and its
 * email listener read. It only stores the references it is given.
 */
package app.rateus;

import ads.crypto.CountryProvider;
import ads.crypto.DeviceInfo;

import ru.yandex.games.libs.core.app.KoinActivity;

public final class RateUsContext {
    public final KoinActivity activity;
    public final RateUsAnalytics analytics;
    public final DeviceInfo appInfo;
    public final CountryProvider sessionInfo;

    public RateUsContext(KoinActivity activity,
                         RateUsAnalytics analytics,
                         DeviceInfo appInfo,
                         CountryProvider sessionInfo) {
        this.activity = activity;
        this.analytics = analytics;
        this.appInfo = appInfo;
        this.sessionInfo = sessionInfo;
    }
}
