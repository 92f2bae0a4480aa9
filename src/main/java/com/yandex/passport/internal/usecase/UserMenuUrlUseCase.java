/*
 * Produces the authorization URL for the user menu of the currently selected account. execute
 * fails with NoCurrentAccountException when no account is selected. Otherwise it hands the
 * account's uid, the current UI language and the params' returnUrl (wrapped as a CommonUrl) to
 * GetAuthorizationUrlUseCase. UserMenuUrlAsyncUseCase wraps this use case in a CachingUseCase on
 * the IO dispatcher, with a retry count, a timeout and a cache timeout set in its constructor.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.api.exception.NoCurrentAccountException;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.domain.CachingUseCase;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.account.SelectedAccountRepository;

public final class UserMenuUrlUseCase extends domain.UseCase {

    public final SelectedAccountRepository currentAccountManager;
    public final GetAuthorizationUrlUseCase getAuthorizationUrlUseCase;
    public final UiLanguageProvider uiLanguageProvider;

    @Override
    public final Object execute(Object param, kotlin.coroutines.Continuation continuation) {
        UserMenuUrlParams params = (UserMenuUrlParams) param;
        MasterAccount account = this.currentAccountManager.getCurrentAccount();
        // The failure is boxed and returned at once, without calling the inner use case.
        if (account == null) {
            Object failure = xe.b_2.t0(new NoCurrentAccountException());
            return interop.KotlinResults.box(failure);
        } else {
            // The inner call's return value, including a suspension marker, is returned unchanged,
            // so this method suspends whenever the inner use case does.
            return this.getAuthorizationUrlUseCase.a(new GetAuthorizationUrlUseCase.Params(account.getUid(), this.uiLanguageProvider.getUiLanguage(), new com.yandex.passport.common.url.CommonUrl(params.returnUrl)), continuation);
        }
    }

    public UserMenuUrlUseCase(CoroutineDispatchers coroutineDispatchers, SelectedAccountRepository currentAccountManager, GetAuthorizationUrlUseCase getAuthorizationUrlUseCase, UiLanguageProvider uiLanguageProvider) {
        super(coroutineDispatchers.getDefault());
        z9.k_2.h(coroutineDispatchers, "coroutineDispatchers");
        z9.k_2.h(currentAccountManager, "currentAccountManager");
        z9.k_2.h(getAuthorizationUrlUseCase, "getAuthorizationUrlUseCase");
        z9.k_2.h(uiLanguageProvider, "uiLanguageProvider");
        this.currentAccountManager = currentAccountManager;
        this.getAuthorizationUrlUseCase = getAuthorizationUrlUseCase;
        this.uiLanguageProvider = uiLanguageProvider;
    }

    /**
     * Neither field is null-checked in the constructor. hashCode calls hashCode on both, so both
     * must be non-null there.
     */
    public static final class UserMenuUrlParams {

        public final Environment environment;
        public final String returnUrl;

        @Override
        public final String toString() {
            StringBuilder builder = androidx.activity.e_2.l("Params(environment=");
            builder.append(this.environment);
            builder.append(", returnUrl=");
            // The return URL goes through CommonUrl.toDebugString rather than being appended as it
            // is.
            builder.append(CommonUrl.toDebugString(this.returnUrl));
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof UserMenuUrlParams) {
                    UserMenuUrlParams params = (UserMenuUrlParams) other;
                    if (z9.k_2.c(this.environment, params.environment)) {
                        String returnUrl = this.returnUrl;
                        String otherReturnUrl = params.returnUrl;
                        if (z9.k_2.c(returnUrl, otherReturnUrl)) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        @Override
        public final int hashCode() {
            // For example, an environment hash of 2 and a URL hash of 5 give 2 * 31 + 5 = 67.
            return (this.environment.hashCode() * 31) + this.returnUrl.hashCode();
        }

        public UserMenuUrlParams(Environment environment, String returnUrl) {
            this.environment = environment;
            this.returnUrl = returnUrl;
        }
    }

    /**
     * Supplies the caching policy through getter overrides. The backing fields are public and
     * mutable, and each getter reads its field at call time, so a later assignment changes the
     * value returned.
     */
    public static final class UserMenuUrlAsyncUseCase extends CachingUseCase<UserMenuUrlParams, CommonUrl> {

        public long cacheTimeout;
        public int retryCount;
        public int timeoutSeconds;

        public UserMenuUrlAsyncUseCase(CoroutineDispatchers coroutineDispatchers, UserMenuUrlUseCase userMenuUrlUseCase) {
            super(coroutineDispatchers.getIo(),
                    userMenuUrlUseCase);
            z9.k_2.h(coroutineDispatchers, "coroutineDispatchers");
            z9.k_2.h(userMenuUrlUseCase, "userMenuUrlUseCase");
            // cacheTimeout is computed once here by a helper. retryCount is set to 1 and
            // timeoutSeconds to 30 right after it.
            cacheTimeout = i0.a_2.c(0, 1, 0, 11);
            retryCount = 1;
            timeoutSeconds = 30;
        }

        @Override
        public final long getCacheTimeout() {
            return cacheTimeout;
        }

        @Override
        public final int getTimeoutSeconds() {
            return timeoutSeconds;
        }

        @Override
        public final int getRetryCount() {
            return retryCount;
        }
    }
}
