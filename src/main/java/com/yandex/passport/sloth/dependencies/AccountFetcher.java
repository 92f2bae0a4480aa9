/*
 * Declares a suspend-style lookup that takes auth params and a string, and resumes its
 * continuation with a Result holding an AccountProvider2.
 */
package com.yandex.passport.sloth.dependencies;

import com.yandex.passport.common.account.AccountProvider2;
import com.yandex.passport.sloth.data.SlothAuthParams;
import kotlin.Result;
import kotlin.coroutines.Continuation;

public interface AccountFetcher {
    Object fetchAccount(SlothAuthParams params, String str, Continuation<? super Result<? extends AccountProvider2>> continuation);
}
