/*
 * Kotlin function object that reads a JSON reply, checks its status through
 * BackendParser.checkStatus and returns the track_id field. A failed status check or a missing
 * track_id ends in an exception that is rethrown unchanged through sneakyThrow.
 */
package com.yandex.passport.internal.network.client;

import com.yandex.passport.internal.network.BackendParser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;

import org.json.JSONObject;

public final class TrackWithUidResponseParser extends Lambda<Object> implements Function1<Response, Object> {
    /**
     * Shared instance; the function keeps no state.
     */
    public static final TrackWithUidResponseParser INSTANCE = new TrackWithUidResponseParser();

    public TrackWithUidResponseParser() {
        super(1);
    }

    @Override
    public final String invoke(Response response) {
        try {
            JSONObject json = BackendParser.readJsonObject(response);
            // The status check comes first, so an error reply fails there rather than with a
            // JSONException for a missing track_id.
            BackendParser.checkStatus(json);
            return json.getString("track_id");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
