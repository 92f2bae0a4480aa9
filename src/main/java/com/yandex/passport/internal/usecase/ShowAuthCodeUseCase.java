/*
 * Builds the URL that shows an auth code for an account. The given URL is re-serialized through
 * Uri.parse and restored for the uid value via UrlRestorer.restoreUrl.
 * PersonProfileHelper.getAuthUrl then turns it into an authorization URL, whose mode parameter is
 * stripped before it is wrapped in a CommonUrl. Any throwable in these steps becomes a boxed
 * failure with no further action. ShowAuthCodeDomainUseCase wraps this in RetryingUseCase on the
 * IO dispatcher, using the same retry field values as the QR variant.
 */
package com.yandex.passport.internal.usecase;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.domain.RetryingUseCase;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.network.UrlRestorer;

import domain.UseCase;
import time.TimeUtils;

public final class ShowAuthCodeUseCase extends UseCase {

    /**
     * Compared by urlString and uid. hashCode requires both non-null and computes 31 * urlString
     * hash + uid hash.
     */
    public static final class Params {
        public final String urlString;
        public final Uid uid;

        public Params(String urlString, Uid uid) {
            this.urlString = urlString;
            this.uid = uid;
        }

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("Params(url=");
            // The URL goes through CommonUrl.toDebugString rather than being printed as is.
            builder.append((Object) CommonUrl.toDebugString(this.urlString));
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
            if (!(obj instanceof Params)) {
                return false;
            }
            Params params = (Params) obj;
            if (!z9.k_2.c(this.urlString, params.urlString)) {
                return false;
            }
            return z9.k_2.c(this.uid, params.uid);
        }

        @Override
        public final int hashCode() {
            return this.uid.hashCode() + (this.urlString.hashCode() * 31);
        }
    }

    /**
     * Unlike the QR variant it has no shouldRetry override, so which errors are retried is left to
     * RetryingUseCase.
     */
    public static final class ShowAuthCodeDomainUseCase extends RetryingUseCase<ShowAuthCodeUseCase.Params, CommonUrl> {
        public long retryDelay = i0.a_2.c(0, 1, 0, 11);
        public int minAttempts = 1;
        public int maxAttempts = 30;

        public ShowAuthCodeDomainUseCase(@NonNull CoroutineDispatchers coroutineDispatchers,
                                         @NonNull ShowAuthCodeUseCase showAuthCodeUseCase) {
            super(coroutineDispatchers.getIo(), showAuthCodeUseCase);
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

    public final UrlRestorer urlRestorer;
    public final PersonProfileHelper personProfileHelper;

    public ShowAuthCodeUseCase(@NonNull CoroutineDispatchers coroutineDispatchers,
                               @NonNull UrlRestorer urlRestorer,
                               @NonNull PersonProfileHelper personProfileHelper) {
        super(coroutineDispatchers.getIo());
        this.urlRestorer = urlRestorer;
        this.personProfileHelper = personProfileHelper;
    }

    @Override
    public final Object execute(Object params, kotlin.coroutines.Continuation continuation) {
        ShowAuthCodeUseCase.Params p = (ShowAuthCodeUseCase.Params) params;
        try {
            UrlRestorer where = urlRestorer;
            long value = p.uid.value;
            // Uri.parse followed by toString re-serializes the input before restoreUrl sees it.
            // Unlike the QR flow, this calls restoreUrl, not restoreQrUrl.
            String parsedUrl = Uri.parse(p.urlString).toString();
            Uri uri = where.restoreUrl(value, parsedUrl);

            PersonProfileHelper where2 = personProfileHelper;
            // The params already carry a Uid, so no conversion is needed; its value field is what
            // restoreUrl took above.
            Uid uid = p.uid;
            String restoredUrl = uri.toString();

            uri = where2.getAuthUrl(uid, restoredUrl);

            //uri to model
            String without = CommonUrl.withoutModeParam(CommonUrl.Companion.fromUri(uri));
            return interop.KotlinResults.box(new CommonUrl(without));
        } catch (Throwable e) {
            return interop.KotlinResults.box(xe.b_2.t0(e));
        }
    }
}
