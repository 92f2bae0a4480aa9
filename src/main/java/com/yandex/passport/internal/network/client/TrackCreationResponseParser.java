/*
 * Kotlin function object that reads a track-creation reply as JSON and checks its status through
 * BackendParser.checkStatus. It returns the id field as the new track identifier. A bad status or
 * a missing id makes the call fail, and the exception is rethrown unchanged.
 */
package com.yandex.passport.internal.network.client;

import com.yandex.passport.internal.network.BackendParser;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;

import org.json.JSONObject;

public final class TrackCreationResponseParser extends Lambda<Object> implements Function1<Response, Object> {
    /**
     * Shared instance; the function is stateless.
     */
    public static final TrackCreationResponseParser INSTANCE = new TrackCreationResponseParser();

    public TrackCreationResponseParser() {
        super(1);
    }

    @Override
    public final String invoke(Response response) {
        try {
            JSONObject json = BackendParser.readJsonObject(response);
            // The status check runs first, so an error reply fails there before the code looks up
            // id.
            BackendParser.checkStatus(json);
            // This reply carries the identifier under id, not under track_id as in
            // TrackWithUidResponseParser.
            return json.getString("id");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
