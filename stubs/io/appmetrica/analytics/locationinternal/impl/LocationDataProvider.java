// Stand-in for the AppMetrica location module's data provider (the maker's SDK, not taken from a registry): where the data of a
// location request comes from; the code only passes it on.
package io.appmetrica.analytics.locationinternal.impl;

import android.content.Context;

public final class LocationDataProvider {

    public LocationDataProvider(Context context, AuthorizationUrlPropertiesMethod primary,
                                AuthorizationUrlPropertiesMethod secondary) {
    }
}
