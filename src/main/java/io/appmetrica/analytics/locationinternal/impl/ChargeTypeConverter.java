/*
 * Maps a battery ChargeType to an integer code: AC 4, USB 2, WIRELESS 3, NONE 1.
 */
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.batteryinfo.ChargeType;

public final class ChargeTypeConverter  {

    public int getChargeTypeCode(ChargeType type) {
        if (type != null) {
            switch (type) {
                case AC:
                    return 4;
                case USB:
                    return 2;
                case WIRELESS:
                    return 3;
                case NONE:
                    return 1;
                default:
                    break;
            }
        }
        // Null input and any constant not listed above both fall through to 0.
        return 0;
    }
}
