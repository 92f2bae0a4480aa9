/*
 * Converts between LocationModel and LocationEnvelopeProto by handing the device-state half to
 * StateProtoConverter and the config half to ConfigModelConverter.
 */
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;

public final class LocationConverter implements ProtobufConverter<LocationModel, LocationEnvelopeProto> {

    private final StateProtoConverter stateConverter = new StateProtoConverter();
    private final ConfigModelConverter configConverter = new ConfigModelConverter();

    @NonNull
    @Override
    public LocationEnvelopeProto fromModel(@NonNull LocationModel value) {
        LocationEnvelopeProto proto = new LocationEnvelopeProto();
        proto.info = stateConverter.fromModel(value.getDeviceState());
        proto.location = configConverter.fromModel(value.getConfig());
        return proto;
    }

    @NonNull
    @Override
    public LocationModel toModel(@NonNull LocationEnvelopeProto value) {
        // An envelope parsed from bytes may lack either sub-message. A fresh default message
        // stands in for a null one, so toModel never passes null to the delegate converters and
        // always returns a complete model.
        StatesProto statesProto = value.info;
        if (statesProto == null) {
            statesProto = new StatesProto();
        }
        LocationRequestProto locationRequestProto = value.location;
        if (locationRequestProto == null) {
            locationRequestProto = new LocationRequestProto();
        }
        return new LocationModel(stateConverter.toModel(statesProto), configConverter.toModel(locationRequestProto));
    }
}
