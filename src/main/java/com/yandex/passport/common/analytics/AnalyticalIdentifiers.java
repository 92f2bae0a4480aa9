/*
 * Pairs a device id and a uuid, either of which may be null, and gives the pair value semantics.
 * Equality treats two nulls as equal, and hashing counts a null as 0. toString renders each
 * present value through the DeviceId or Uuid formatter.
 */
package com.yandex.passport.common.analytics;

import com.yandex.passport.common.value.DeviceId;
import com.yandex.passport.common.value.Uuid;

import z9.Intrinsics;

public final class AnalyticalIdentifiers {
    public final String deviceId;
    public final String uuid;

    /**
     * Either argument may be null; every member below checks for null before it uses a field.
     */
    public AnalyticalIdentifiers(String deviceId, String uuid) {
        this.deviceId = deviceId;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean deviceIdEqual;
        boolean uuidEqual;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticalIdentifiers)) {
            return false;
        }
        AnalyticalIdentifiers other = (AnalyticalIdentifiers) obj;
        String deviceIdValue = this.deviceId;
        String otherDeviceId = other.deviceId;
        // Both null counts as equal and exactly one null as unequal. Only when both values are
        // present is the comparison delegated, so Intrinsics.c never receives a null here.
        if (deviceIdValue == null) {
            if (otherDeviceId == null) {
                deviceIdEqual = true;
            } else {
                deviceIdEqual = false;
            }
        } else if (otherDeviceId != null) {
            deviceIdEqual = Intrinsics.c(deviceIdValue, otherDeviceId);
        } else {
            deviceIdEqual = false;
        }
        if (!deviceIdEqual) {
            return false;
        }
        // The uuid gets the same null handling as the device id, and it is reached only when the
        // device ids already matched.
        String uuidValue = this.uuid;
        String otherUuid = other.uuid;
        if (uuidValue == null) {
            if (otherUuid == null) {
                uuidEqual = true;
            } else {
                uuidEqual = false;
            }
        } else if (otherUuid != null) {
            uuidEqual = Intrinsics.c(uuidValue, otherUuid);
        } else {
            uuidEqual = false;
        }
        if (!uuidEqual) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int deviceIdHash;
        String deviceIdValue = this.deviceId;
        int uuidHash = 0;
        // Example: deviceId null and uuid null gives 0*31+0 = 0. A null field adds 0 rather than
        // throwing.
        if (deviceIdValue == null) {
            deviceIdHash = 0;
        } else {
            deviceIdHash = deviceIdValue.hashCode();
        }
        int result = deviceIdHash * 31;
        String uuidValue = this.uuid;
        if (uuidValue != null) {
            uuidHash = uuidValue.hashCode();
        }
        return result + uuidHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AnalyticalIdentifiers(deviceId=");
        String deviceIdValue = this.deviceId;
        String uuidText = null;
        // A null device id is written as the literal text null. A null uuid reaches
        // StringBuilder.append as a null String, which also prints null.
        if (deviceIdValue == null) {
            sb.append("null");
        } else {
            sb.append((Object) DeviceId.toString(deviceIdValue));
        }
        sb.append(", uuid=");
        String uuidValue = this.uuid;
        if (uuidValue != null) {
            uuidText = Uuid.toString(uuidValue);
        }
        sb.append(uuidText);
        sb.append(')');
        return sb.toString();
    }
}
