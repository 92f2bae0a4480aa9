/*
 * Prepares the data for changing a password after a suspicious authorization. It finds the account
 * for the given uid and takes the frontend client for that account's environment. It then resolves
 * an authorization URL carrying the account uid, the client's return URL and a top-level domain
 * chosen for the UI locale. That URL, the client's base URI and the environment are returned in
 * ChangePasswordData. An unknown uid and errors in the final step come back as boxed failures,
 * while errors in the earlier steps are rethrown unchanged through sneakyThrow.
 */
package com.yandex.passport.internal.usecase;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.common.LocaleDomainMapper;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.helper.PersonProfileHelper;
import com.yandex.passport.internal.network.client.ClientChooser;
import com.yandex.passport.internal.network.client.FrontendClient;
import com.yandex.passport.internal.properties.AuthorizationUrlProperties;
import com.yandex.passport.internal.ui.suspicious.ChangePasswordData;

import java.util.Locale;

import domain.UseCase;

public final class SuspiciousAuthorizationUseCase extends UseCase {
    public final AccountsRetriever accountsRetriever;
    public final ClientChooser clientChooser;
    public final LocaleDomainMapper tldResolver;
    public final UiLanguageProvider uiLanguageProvider;
    public final PersonProfileHelper personProfileHelper;

    /**
     * Compared and hashed by uid alone, so hashCode needs a non-null uid.
     */
    public static final class SuspiciousAuthorizationParams {
        public final Uid uid;

        public SuspiciousAuthorizationParams(Uid uid) {
            this.uid = uid;
        }

        @Override
        public final String toString() {
            return androidx.activity.e_2.l("Params(uid=").append(this.uid).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuspiciousAuthorizationParams)) {
                return false;
            }
            return z9.k_2.c(this.uid, ((SuspiciousAuthorizationParams) obj).uid);
        }

        @Override
        public final int hashCode() {
            return this.uid.hashCode();
        }
    }

    public SuspiciousAuthorizationUseCase(@NonNull CoroutineDispatchers coroutineDispatchers,
                                          @NonNull AccountsRetriever accountsRetriever,
                                          @NonNull ClientChooser clientChooser,
                                          @NonNull UiLanguageProvider uiLanguageProvider,
                                          @NonNull LocaleDomainMapper tldResolver,
                                          @NonNull PersonProfileHelper personProfileHelper) {
        super(coroutineDispatchers.getIo());
        this.accountsRetriever = accountsRetriever;
        this.clientChooser = clientChooser;
        this.uiLanguageProvider = uiLanguageProvider;
        this.tldResolver = tldResolver;
        this.personProfileHelper = personProfileHelper;
    }

    @Override
    public final Object execute(Object obj, kotlin.coroutines.Continuation continuation) {
        try {
            SuspiciousAuthorizationParams params = (SuspiciousAuthorizationParams) obj;

            MasterAccount peekAccount = accountsRetriever.retrieve().getAccount(params.uid);
            // A missing account is reported as a failure result, with a message naming the uid,
            // rather than thrown.
            if (peekAccount == null) {
                StringBuilder message = androidx.activity.e_2.l("Account with uid ");
                message.append(params.uid);
                message.append(" not found");
                return interop.KotlinResults.box(xe.b_2.t0(new Exception(message.toString())));
            }

            // The environment comes from the stored account's uid. It selects the frontend client
            // and is also passed on in ChangePasswordData.
            Environment environment = peekAccount.getUid().environment;
            FrontendClient frontendClient = clientChooser.getFrontendClient(environment);

            Locale locale = uiLanguageProvider.getLocale();
            PersonProfileHelper where = personProfileHelper;
            AuthorizationUrlProperties.Builder builder = new AuthorizationUrlProperties.Builder();
            // uid is set through setUid, while returnUrl and tld are assigned directly as public
            // fields; all three are set before build.
            builder.setUid(peekAccount.getUid());
            builder.returnUrl = frontendClient.getReturnUrl().toString();
            builder.tld = tldResolver.getDomainForLocale(locale);
            Uri resolveAuthUrl = where.resolveAuthUrl(builder.build());

            // Only the string conversion, getBaseUri and the ChangePasswordData construction are
            // covered by this inner catch, and their errors become failure results.
            try {
                String uri = resolveAuthUrl.toString();

                Uri baseUri = frontendClient.getBaseUri();
                return interop.KotlinResults.box(new ChangePasswordData(uri, baseUri, environment));
            } catch (Throwable e) {
                return interop.KotlinResults.box(xe.b_2.t0(e));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows the exception unchanged, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so it neither fails nor wraps the throwable. The
        // RuntimeException return type lets the caller write throw sneakyThrow(...), although the
        // method never returns.
        throw (T) thrown;
    }
}
