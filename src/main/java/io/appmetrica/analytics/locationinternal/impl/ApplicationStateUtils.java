/*
 * Converts between ApplicationState values, integer state codes 1 to 3, and their lowercase and
 * uppercase names. toStateCode and parseState turn an enum or a name into a code, and stateName
 * and stateConstant turn a code back into text.
 */
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.applicationstate.ApplicationState;

public final class ApplicationStateUtils {
    public static int parseState(String state) {
        int result = 1;

        // Each code yielded here must be one that stateName handles, since any other makes it
        // throw; an unmatched name, or null, keeps the default 1.
        for (int rsp : IntEnumValues.values(3)) {
            if (stateName(rsp).equals(state)) {
                result = rsp;
                break;
            }
        }
        return result;
    }

    public static int toStateCode(ApplicationState state) {
        if (state != null) {
            switch (state) {
                case VISIBLE:
                    return 3;
                case BACKGROUND:
                    return 2;
                default:
                    break;
            }
        }
        return 1;
    }

    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "unknown";
            case 2:
                return "bg";
            case 3:
                return "visible";
        }
        throw new NullPointerException();
    }

    public static String stateConstant(int state) {
        switch (state) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "BACKGROUND";
            case 3:
                return "VISIBLE";
        }
        return "null";
    }
}
