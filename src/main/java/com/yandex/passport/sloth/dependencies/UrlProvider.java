/*
 * Declares five suspend-style URL lookups. Each one resumes its continuation with a Result
 * wrapping a CommonUrl, so a lookup can report failure as a failed Result.
 */
package com.yandex.passport.sloth.dependencies;

import com.yandex.passport.common.account.Account2;
import com.yandex.passport.common.account.AccountEnvironment;
import com.yandex.passport.common.url.CommonUrl;
import com.yandex.passport.sloth.data.SlothUrlData;
import kotlin.Result;
import kotlin.coroutines.Continuation;

import java.util.Locale;

public interface UrlProvider {
    /**
     * Keyed by environment and a string. No account object is passed.
     */
    Object getAccountUrl(AccountEnvironment accountEnvironment, String str, Continuation<? super Result<CommonUrl>> continuation);

    Object getActionUrl(SlothUrlData.SlothUrlRequest slothUrlRequest, Continuation<? super Result<CommonUrl>> continuation);

    /**
     * Here the account comes first, then the Locale, then the string.
     */
    Object getLocalizedUrl(Account2 account, Locale locale, String str, Continuation<? super Result<CommonUrl>> continuation);

    /**
     * Unlike getLocalizedUrl, the string comes before the account, and getPhonishUrl uses the same
     * order.
     */
    Object getPassportUrl(String str, Account2 account, Continuation<? super Result<CommonUrl>> continuation);

    Object getPhonishUrl(String str, Account2 account, Continuation<? super Result<CommonUrl>> continuation);
}
