/*
 * Turns a QR-code URL and an account into an authorization URL wrapped in a CommonUrl. execute
 * restores the QR URL for the account's numeric value through UrlRestorer. It then passes the
 * restored URL, with the account as a Uid, to PersonProfileHelper.getAuthUrl and returns the
 * result as a boxed success. Any thrown error in these steps becomes a boxed failure, and an
 * EmptyResultException also removes the account's client token. AuthQrDomainUseCase wraps this use
 * case in RetryingUseCase on the IO dispatcher, and its shouldRetry retries every error except
 * EmptyResultException.
 */
package com.yandex.passport.internal.usecase;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.yandex.passport.common.account.Account2;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.domain.RetryingUseCase;
import com.yandex.passport.common.exception.EmptyResultException;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.core.tokens.ClientTokenRemover;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.network.UrlRestorer;
import com.yandex.passport.sloth.command.SlothCommands;

import domain.UseCase;
import time.TimeUtils;

public final class AuthQrUseCase extends UseCase {
    public final ClientTokenRemover clientTokenDroppingInteractor;
    public final PersonProfileHelper personProfileHelper;
    public final UrlRestorer urlRestorer;

    /**
     * Retry settings are exposed through the overridden getters: getTimeoutMillis returns
     * retryDelay, getRetryLimit returns maxAttempts (30) and getPriority returns minAttempts (1).
     * All three fields are public and mutable.
     */
    public static final class AuthQrDomainUseCase extends RetryingUseCase<AuthQrUseCase.AuthQrParams, CommonUrl> {

        public long retryDelay = i0.a_2.c(0, 1, 0, 11);
        public int minAttempts = 1;
        public int maxAttempts = 30;

        public AuthQrDomainUseCase(@NonNull CoroutineDispatchers coroutineDispatchers,
                                   @NonNull AuthQrUseCase authQrUseCase) {
            super(coroutineDispatchers.getIo(), authQrUseCase);
        }

        @Override
        public final boolean shouldRetry(@NonNull Throwable error) {
            // An EmptyResultException is final, which pairs with the token removal in execute. Any
            // other error counts as retryable, including null, since instanceof is then false.
            return !(error instanceof EmptyResultException);
        }

        @Override
        public final long getTimeoutMillis() {
            return retryDelay;
        }

        @Override
        public final int getRetryLimit() {
            return maxAttempts;
        }

        @Override
        public final int getPriority() {
            return minAttempts;
        }
    }

    /**
     * Value holder compared by url and uid. hashCode needs both fields non-null and computes 31 *
     * url hash + uid hash; for example, hashes 2 and 5 give 67.
     */
    public static final class AuthQrParams {
        public final String url;
        public final Account2 uid;

        public AuthQrParams(String url, Account2 uid) {
            this.url = url;
            this.uid = uid;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("Params(url=");
            // The url is rendered through CommonUrl.toDebugString instead of being appended as is.
            builder.append((Object) CommonUrl.toDebugString(this.url));
            builder.append(", uid=");
            builder.append(this.uid);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AuthQrParams)) {
                return false;
            }
            AuthQrParams authQrParams = (AuthQrParams) obj;
            if (!z9.k_2.c(this.url, authQrParams.url)) {
                return false;
            }
            return z9.k_2.c(this.uid, authQrParams.uid);
        }

        @Override
        public final int hashCode() {
            return this.uid.hashCode() + (this.url.hashCode() * 31);
        }
    }

    /**
     * The Uid of an account given by value and environment; the environments are listed in the
     * order of their ids (PRODUCTION 1 … RC 5).
     */
    private static Uid toUid(Account2 account) {
        if (account instanceof Uid) {
            return (Uid) account;
        }
        // An Account2 that is not already a Uid is rebuilt from its value and an environment id
        // one above its token's ordinal; for example, ordinal 0 maps to id 1.
        return Uid.Companion.create(com.yandex.passport.internal.Environment.from(account.getToken().ordinal() + 1), account.getValue());
    }

    public AuthQrUseCase(@NonNull CoroutineDispatchers coroutineDispatchers,
                         @NonNull UrlRestorer urlRestorer,
                         @NonNull PersonProfileHelper personProfileHelper,
                         @NonNull ClientTokenRemover clientTokenDroppingInteractor) {
        // The IO dispatcher is handed to UseCase, and the three collaborators are only read in
        // execute.
        super(coroutineDispatchers.getIo());
        this.urlRestorer = urlRestorer;
        this.personProfileHelper = personProfileHelper;
        this.clientTokenDroppingInteractor = clientTokenDroppingInteractor;
    }


    @Override
    public final Object execute(Object params, kotlin.coroutines.Continuation continuation) {
        AuthQrUseCase.AuthQrParams p = (AuthQrUseCase.AuthQrParams) params;

        try {
            UrlRestorer where = urlRestorer;
            // restoreQrUrl takes the raw numeric account value, while getAuthUrl below needs a
            // full Uid, hence the toUid conversion.
            long value = p.uid.getValue();
            Uri uri = where.restoreQrUrl(value, p.url);

            PersonProfileHelper where2 = personProfileHelper;
            Uid uid = toUid(p.uid);
            String uri_ = uri.toString();
            // The restored URI's string, not the original params url, is what getAuthUrl turns
            // into the authorization URL.
            uri = where2.getAuthUrl(uid, uri_);

            //uri to model
            String urlString = CommonUrl.Companion.fromUri(uri);
            CommonUrl commonUrl = new CommonUrl(urlString);

            return interop.KotlinResults.box(commonUrl);
        } catch (Throwable error) {
            Object failure = xe.b_2.t0(error);
            Throwable exception = interop.KotlinResults.exceptionOrNull(failure);
            // a missing result drops the client token of the account
            if (exception != null && (exception instanceof EmptyResultException)) {
                this.clientTokenDroppingInteractor.removeClientTokenByUid(toUid(p.uid));
            }
            return interop.KotlinResults.box(failure);
        }
    }
}
