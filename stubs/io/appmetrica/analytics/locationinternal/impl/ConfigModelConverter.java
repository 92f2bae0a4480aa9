// Stand-in for the AppMetrica location module's converter of the request settings (the maker's SDK, not taken from a registry): the
// model keeps the message form, so both ways hand the message on.
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

public final class ConfigModelConverter {
    @NonNull
    public LocationRequestProto fromModel(@NonNull LocationRequestProto model) {
        return model;
    }

    @NonNull
    public LocationRequestProto toModel(@NonNull LocationRequestProto proto) {
        return proto;
    }
}
