/*
 * Kotlin function object that turns the HTTP reply to a phone-binding submit into a
 * BindPhoneConfirmationResult. It reads the JSON body, and if it finds an error it goes to the
 * backend error helpers. Otherwise it reads the track id, the resend deadline, the international
 * number and the code length. It then moves the deadline from server time to local time using the
 * reply's Date header. Every failure, including missing JSON keys, is rethrown unchanged.
 */
package com.yandex.passport.internal.network.client;

import com.yandex.passport.internal.network.BackendParser;
import com.yandex.passport.internal.network.response.PhoneConfirmationResult;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import okhttp3.Response;

import org.json.JSONObject;

public final class BindPhoneSubmitResponseParser extends Lambda<Object> implements Function1<Response, Object> {
    public static final BindPhoneSubmitResponseParser INSTANCE = new BindPhoneSubmitResponseParser();

    public BindPhoneSubmitResponseParser() {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument, the
        // Response.
        super(1);
    }

    @Override
    public final PhoneConfirmationResult.BindPhoneConfirmationResult invoke(Response response) {
        try {
            JSONObject json = BackendParser.readJsonObject(response);
            String error = BackendParser.extractError(json);
            // On an error the two helper calls are expected to throw; if both return, throw null
            // still ends the path with a NullPointerException, so no result is ever built from an
            // error reply.
            if (error != null) {
                BackendParser.checkError(error);
                BackendParser.throwBackendError(error);
                throw null;
            }
            String trackId = json.getString("track_id");
            // The server sends whole seconds; TimeUnit converts them into a long number of
            // milliseconds, so 1000 becomes 1,000,000 without int overflow.
            long denyResendUntil = TimeUnit.SECONDS.toMillis(json.getInt("deny_resend_until"));
            String number = json.getJSONObject("number").getString("international");
            // A missing code_length falls back to 6 digits, while a missing track_id,
            // deny_resend_until or number raises a JSONException.
            int codeLength = json.optInt("code_length", 6);
            // Shift the server deadline by the difference between server and local clocks.
            Date date = response.headers().getDate("Date");
            // Without a Date header the server time equals the local time, so the offset is zero
            // and the deadline is kept as sent.
            long serverTime = date != null ? date.getTime() : System.currentTimeMillis();
            // Example: deadline 1,000,000 ms and a server clock 5,000 ms ahead of local gives
            // 1,000,000 - 5,000 = 995,000; a server behind local moves the deadline later instead.
            return new PhoneConfirmationResult.BindPhoneConfirmationResult(trackId, number,
                    denyResendUntil - (serverTime - System.currentTimeMillis()), codeLength);
        } catch (Throwable throwable) {
            // Catches every throwable and rethrows the same object; the RuntimeException return
            // type only lets the call sit after throw.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is, whether
        // checked or not.
        throw (T) thrown;
    }
}
