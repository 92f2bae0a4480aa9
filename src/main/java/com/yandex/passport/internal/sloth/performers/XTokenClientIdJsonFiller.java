/*
 * Fills the JSON result of the x-token client id command: invoke writes xTokenClientId under the
 * key x_token_client_id into the JSONObject it receives, and any other argument type throws
 * ClassCastException.
 */
package com.yandex.passport.internal.sloth.performers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import util.CommonUtils;

public final class XTokenClientIdJsonFiller extends Lambda implements Function1 {
    public final String xTokenClientId;

    public XTokenClientIdJsonFiller(String string) {
        super(1);
        this.xTokenClientId = string;
    }

    @Override
    public Object invoke(Object jsonObject) {
        CommonUtils.putJsonString((JSONObject)jsonObject, "x_token_client_id", xTokenClientId);
        return Unit.INSTANCE;
    }
}
