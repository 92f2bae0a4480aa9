/*
 * Session handle: two listeners receive mutable relog or account requests to fill in, a result
 * listener is set separately, and three flows publish login, account and state updates.
 */
package com.yandex.passport.api;

public interface PassportSession {
    void setLoginListener(final kotlin.jvm.functions.Function1<? super RelogRequest.MutableRelogRequest, kotlin.Unit> listener);

    void setFilterListener(final kotlin.jvm.functions.Function1<? super AccountRequest.MutableAccountRequest, kotlin.Unit> listener);

    void setResultListener(final kotlin.jvm.functions.Function1 listener);

    kotlinx.coroutines.flow.Flow<r_2> getLoginFlow();

    kotlinx.coroutines.flow.Flow<LoginResult> getAccountFlow();

    kotlinx.coroutines.flow.Flow<kotlin.Result<AccountInfo>> getStateFlow();
}
