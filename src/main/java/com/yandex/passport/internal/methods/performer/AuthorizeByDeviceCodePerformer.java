/*
 * Authorizes by device code: perform casts the method and runs an AuthorizeByDeviceCodeBlock
 * through runBlockingCatchingFlat with this performer, which carries the use case. The static
 * toPassportException takes the performer plus a failure and returns the exception to surface in
 * its place, so internal network, parsing and account errors reach callers as public API
 * exceptions.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.api.exception.AuthorizationPendingException;
import com.yandex.passport.api.exception.InvalidResultException;
import com.yandex.passport.api.exception.PassportAccountNotFoundException;
import com.yandex.passport.api.exception.PassportNetworkException;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.common.util.BlockingUtilKt;
import com.yandex.passport.internal.core.accounts.AccountsException;
import com.yandex.passport.internal.methods.PassportMethod;
import com.yandex.passport.internal.network.exception.InvalidTokenException;
import com.yandex.passport.internal.network.exception.NetworkException;
import com.yandex.passport.internal.usecase.authorize.AuthorizeByDeviceCodeUseCase;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;

public final class AuthorizeByDeviceCodePerformer implements Performer {
    public final AuthorizeByDeviceCodeUseCase authorizeByDeviceCodeUseCase;

    public AuthorizeByDeviceCodePerformer(AuthorizeByDeviceCodeUseCase authorizeByDeviceCodeUseCase) {
        Intrinsics.checkNotNullParameter(authorizeByDeviceCodeUseCase, "authorizeByDeviceCodeUseCase");
        this.authorizeByDeviceCodeUseCase = authorizeByDeviceCodeUseCase;
    }

    // Maps internal failures to the public API exceptions.
    public static final Throwable toPassportException(AuthorizeByDeviceCodePerformer performer, Throwable e) {
        Objects.requireNonNull(performer);
        // Branch order matters: the first matching check wins, and a throwable matching none of
        // them is returned unchanged.
        if (e instanceof InvalidTokenException) {
            e = new PassportAccountNotFoundException("invalid_token");
        } else if (e instanceof NetworkException) {
            // A network error whose message is exactly authorization_pending becomes
            // AuthorizationPendingException; any other message becomes account-not-found, with a
            // null message turned into an empty string.
            if (Intrinsics.areEqual("authorization_pending", e.getMessage())) {
                e = new AuthorizationPendingException();
            } else {
                String message;
                e = new PassportAccountNotFoundException((message = e.getMessage()) == null ? "" : message);
            }
        } else if (!(e instanceof JSONException ? true : e instanceof IOException)
                ? e instanceof EmptyResultException : true) {
            e = new PassportNetworkException(e);
        } else if (e instanceof AccountsException) {
            e = new InvalidResultException(e);
        }
        return e;
    }

    @Override // com.yandex.passport.internal.methods.performer.Performer
    public final Object perform(PassportMethod passportMethod) {
        PassportMethod.AuthorizeByDeviceCodeMethod authorizeByDeviceCodeMethod = (PassportMethod.AuthorizeByDeviceCodeMethod) passportMethod;
        Intrinsics.checkNotNullParameter(authorizeByDeviceCodeMethod, "method");
        return BlockingUtilKt.runBlockingCatchingFlat(new AuthorizeByDeviceCodeBlock(this, authorizeByDeviceCodeMethod, null));
    }
}
