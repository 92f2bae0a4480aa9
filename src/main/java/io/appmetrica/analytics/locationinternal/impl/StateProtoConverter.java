/*
 * Converts a DeviceState model to and from StatesProto integer codes. Charge types NONE, USB,
 * WIRELESS and AC become 0 to 3, and any other type becomes 4. VISIBLE becomes 2, BACKGROUND
 * becomes 0, and any other state becomes 3. toModel reverses this, turns codes it does not
 * recognise into UNKNOWN, and treats an empty list as the full set of enum values.
 */
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.applicationstate.ApplicationState;
import io.appmetrica.analytics.coreapi.internal.servicecomponents.batteryinfo.ChargeType;

import java.util.ArrayList;
import java.util.List;

public final class StateProtoConverter implements ProtobufConverter<DeviceState, StatesProto> {

    @NonNull
    @Override
    public StatesProto fromModel(@NonNull DeviceState value) {
        StatesProto proto = new StatesProto();
        int[] iArr = new int[value.getChargeTypes().size()];
        for (int i = 0; i < value.getChargeTypes().size(); i++) {
            // Element order is kept, so the code array lines up with the model list index by
            // index.
            switch ((ChargeType) value.getChargeTypes().get(i)) {
                case NONE:
                    iArr[i] = 0;
                    break;
                case USB:
                    iArr[i] = 1;
                    break;
                case WIRELESS:
                    iArr[i] = 2;
                    break;
                case AC:
                    iArr[i] = 3;
                    break;
                default:
                    iArr[i] = 4;
                    break;
            }
        }
        proto.chargeTypes = iArr;
        int[] iArr2 = new int[value.getAppStates().size()];
        for (int i2 = 0; i2 < iArr2.length; i2++) {
            ApplicationState applicationState = (ApplicationState) value.getAppStates().get(i2);
            // Starts from the VISIBLE code 2 and overrides it only for other states. A null entry
            // falls through to 3 because it equals neither constant.
            int i3 = 2;
            if (applicationState != ApplicationState.VISIBLE) {
                i3 = applicationState == ApplicationState.BACKGROUND ? 0 : 3;
            }
            iArr2[i2] = i3;
        }
        proto.appStates = iArr2;
        return proto;
    }

    @NonNull
    @Override
    public DeviceState toModel(@NonNull StatesProto value) {
        List arrayList;
        List arrayList2 = new ArrayList(value.chargeTypes.length);
        for (int ordinal : value.chargeTypes) {
            // Code 4, like any other unmatched value, keeps the UNKNOWN default, so a model type
            // outside the four named ones comes back as UNKNOWN after a round trip.
            ChargeType chargeType = ChargeType.UNKNOWN;
            switch (ordinal) {
                case 0:
                    chargeType = ChargeType.NONE;
                    break;
                case 1:
                    chargeType = ChargeType.USB;
                    break;
                case 2:
                    chargeType = ChargeType.WIRELESS;
                    break;
                case 3:
                    chargeType = ChargeType.AC;
                    break;
            }
            arrayList2.add(chargeType);
        }
        // An empty code array becomes every ChargeType value rather than an empty list, and app
        // states below follow the same rule. So fromModel on an empty list followed by toModel
        // does not give back an empty list.
        if (arrayList2.isEmpty()) {
            arrayList2 = collectionutils.ArrayConversions.toList(ChargeType.values());
        }
        ArrayList arrayList3 = new ArrayList(value.appStates.length);
        for (int ordinal2 : value.appStates) {
            ApplicationState applicationState = ApplicationState.UNKNOWN;
            // Code 3, like any value other than 0 and 2, maps to UNKNOWN.
            if (ordinal2 == 0) {
                applicationState = ApplicationState.BACKGROUND;
            } else if (ordinal2 == 2) {
                applicationState = ApplicationState.VISIBLE;
            }
            arrayList3.add(applicationState);
        }
        if (arrayList3.isEmpty()) {
            arrayList = collectionutils.ArrayConversions.toList(ApplicationState.values());
        } else {
            arrayList = arrayList3;
        }
        return new DeviceState(arrayList2, arrayList);
    }
}
