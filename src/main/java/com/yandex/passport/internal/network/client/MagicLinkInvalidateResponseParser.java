/*
 * Kotlin function object that checks the reply to a magic-link invalidate call and returns Unit on
 * success. It parses the body as JSON and reads status. Any status other than ok becomes a
 * NetworkException, carrying the first backend error code, or the status itself when there is
 * none.
 */
package com.yandex.passport.internal.network.client;

import com.yandex.passport.internal.network.BackendParser;
import com.yandex.passport.internal.network.exception.NetworkException;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;

import org.json.JSONObject;

public final class MagicLinkInvalidateResponseParser extends Lambda<Object> implements Function1<Response, Object> {
    /**
     * The argument is ignored; only the arity of 1 is passed to the Kotlin Lambda base class.
     */
    public MagicLinkInvalidateResponseParser(Object parser) {
        super(1);
    }

    @Override
    public final Unit invoke(Response response) {
        try {
            String body = BackendParser.readResponseBody(response);
            JSONObject json = new JSONObject(body);
            // getString throws JSONException when status is missing, and that exception escapes
            // unchanged instead of a NetworkException.
            String status = json.getString("status");
            if (!"ok".equals(status)) {
                List errors = BackendParser.extractErrors(json);
                // Example: status error with errors [track.not_found, x] throws
                // NetworkException(track.not_found); with a null or empty list it throws
                // NetworkException(error).
                if (errors != null && errors.size() > 0) {
                    throw new NetworkException((String) errors.get(0));
                }
                throw new NetworkException(status);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
