/*
 * Turns a JSON preconditions object into a StatesProto. The string elements of its "app_statuses"
 * and "charge_types" arrays become integer codes through the app-status and charge-type parsers,
 * kept in their original order.
 */
package io.appmetrica.analytics.locationinternal.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.appmetrica.analytics.coreapi.internal.data.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StateJsonParser implements JsonParser<StatesProto> {

    private final AppStatusParser appStatusParser = new AppStatusParser();
    private final ChargeTypeParser chargeTypeParser = new ChargeTypeParser();

    @NonNull
    @Override
    public StatesProto parse(@NonNull JSONObject json) {
        StatesProto proto = new StatesProto();
        JSONArray optJSONArray = json.optJSONArray("app_statuses");
        // When the key is absent or not an array, the field keeps its empty default array.
        // Otherwise the result has exactly one code per element, each element being read as a
        // string through optString before parsing.
        if (optJSONArray != null) {
            int length = optJSONArray.length();
            int[] iArr = new int[length];
            for (int i = 0; i < length; i++) {
                iArr[i] = appStatusParser.parse(optJSONArray.optString(i));
            }
            proto.appStates = iArr;
        }
        JSONArray optJSONArray2 = json.optJSONArray("charge_types");
        if (optJSONArray2 != null) {
            int length2 = optJSONArray2.length();
            int[] iArr2 = new int[length2];
            for (int i2 = 0; i2 < length2; i2++) {
                iArr2[i2] = chargeTypeParser.parse(optJSONArray2.optString(i2));
            }
            proto.chargeTypes = iArr2;
        }
        return proto;
    }

    @Nullable
    @Override
    public StatesProto parseOrNull(@NonNull JSONObject json) {
        // Relies on the interface's shared helper instead of its own logic.
        return JsonParser.DefaultImpls.parseOrNull(this, json);
    }
}
