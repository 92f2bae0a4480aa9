/*
 * Converts between BoolFlagsModel and BoolFlagsProto; fromModel copies the five flags field for
 * field.
 */
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;

public final class LocationPermissionsConverter implements ProtobufConverter<BoolFlagsModel, BoolFlagsProto> {

    @NonNull
    @Override
    public BoolFlagsProto fromModel(@NonNull BoolFlagsModel model) {
        BoolFlagsProto proto = new BoolFlagsProto();
        proto.flagOne = model.flagOne();
        proto.flagTwo = model.flagTwo();
        proto.flagThree = model.flagThree();
        proto.flagFour = model.flagFour();
        proto.flagFive = model.flagFive();
        return proto;
    }

    @NonNull
    @Override
    public BoolFlagsModel toModel(@NonNull BoolFlagsProto proto) {
        // Each of the proto's flagThree, flagFour and flagFive is ANDed with flagOne, so a proto
        // with flagOne false and flagThree true yields a false value in place of flagThree.
        return new BoolFlagsModel(proto.flagOne, proto.flagTwo, proto.flagThree && proto.flagOne,
                proto.flagFive && proto.flagOne, proto.flagFour && proto.flagOne
        );
    }
}
