/*
 * Requests a code for a cookie by running GetCodeByCookieContinuation through
 * BlockingUtilKt.runBlockingCatchingFlat, then rewrites the throwable of a failed result into a
 * public API exception. Successful results pass through untouched.
 */
package com.yandex.passport.internal.methods.performer;

import java.io.IOException;

import org.json.JSONException;

import com.yandex.passport.api.exception.PassportEmptyResultException;
import com.yandex.passport.api.exception.PassportNetworkException;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.network.backend.requests.GetCodeByCookieRequest;
import com.yandex.passport.internal.network.exception.NetworkErrorException;

public final class GetCodeByCookiePerformer implements Performer {
    public final GetCodeByCookieRequest getCodeByCookieRequest;

    public GetCodeByCookiePerformer(GetCodeByCookieRequest getCodeByCookieRequest) {
        z9.k_2.h(getCodeByCookieRequest, "getCodeByCookieRequest");
        this.getCodeByCookieRequest = getCodeByCookieRequest;
    }

    @Override // com.yandex.passport.internal.methods.performer.Performer
    public final Object perform(PassportMethod method) {
        PassportMethod.GetCodeByCookieMethod getCodeByCookieMethod = (PassportMethod.GetCodeByCookieMethod) method;
        z9.k_2.h(getCodeByCookieMethod, "method");
        Object runBlockingCatchingFlat = BlockingUtilKt.runBlockingCatchingFlat(new GetCodeByCookieContinuation(this, getCodeByCookieMethod, null));
        Throwable exceptionOrNull = interop.KotlinResults.exceptionOrNull(runBlockingCatchingFlat);
        if (exceptionOrNull != null) {
            try {
                // EmptyResultException becomes PassportEmptyResultException with no cause
                // attached; IOException, JSONException and NetworkErrorException become
                // PassportNetworkException wrapping the caught throwable; anything else keeps its
                // type. For example, an IOException from the request ends up as a
                // PassportNetworkException whose cause is that IOException.
                if (!(exceptionOrNull instanceof EmptyResultException)) {
                    if ((exceptionOrNull instanceof IOException) || (exceptionOrNull instanceof JSONException) || (exceptionOrNull instanceof NetworkErrorException)) {
                        exceptionOrNull = new PassportNetworkException(exceptionOrNull);
                    }
                } else {
                    exceptionOrNull = new PassportEmptyResultException();
                }
                // Throwing and catching straight away sends the mapped throwable, or one raised
                // while building it, to xe.b_2.t0, whose output replaces the result from the
                // continuation.
                throw exceptionOrNull;
            } catch (Throwable th) {
                runBlockingCatchingFlat = xe.b_2.t0(th);
            }
        }
        return runBlockingCatchingFlat;
    }
}
