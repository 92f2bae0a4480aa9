// Stand-in for the AppMetrica location module's data provider (not in AppMetrica 7.6.0, the newest served): where the data of a
// location request comes from; the code only passes it on.
package io.appmetrica.analytics.locationinternal.impl;

import android.content.Context;

public final class LocationDataProvider {

    public LocationDataProvider(Context context, AuthorizationUrlPropertiesMethod primary,
                                AuthorizationUrlPropertiesMethod secondary) {
    }
}
