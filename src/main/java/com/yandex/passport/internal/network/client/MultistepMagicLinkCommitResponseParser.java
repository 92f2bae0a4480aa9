/*
 * Kotlin function object that checks the reply to a multistep magic-link commit and returns Unit
 * when nothing blocks it. A non-ok status fails only when the backend error list, after removing
 * account.auth_passed, still has entries. The first remaining error code becomes the message of a
 * NetworkException.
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

public final class MultistepMagicLinkCommitResponseParser extends Lambda<Object> implements Function1<Response, Object> {

    /**
     * The argument is ignored; only arity 1 is passed to the Kotlin Lambda base class.
     */
    public MultistepMagicLinkCommitResponseParser(Object parser) {
        super(1);
    }

    @Override
    public final Unit invoke(Response response) {
        try {
            String body = BackendParser.readResponseBody(response);
            JSONObject json = new JSONObject(body);
            if (!"ok".equals(json.getString("status"))) {
                List errors = BackendParser.extractErrors(json);
                // When status is not ok but extractErrors returns null, no exception is raised and
                // the method returns Unit.
                if (errors != null) {
                    // An already passed authorization does not count as a failure.
                    errors.remove("account.auth_passed");
                    if (errors.size() > 0) {
                        throw new NetworkException((String) errors.get(0));
                    }
                }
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
