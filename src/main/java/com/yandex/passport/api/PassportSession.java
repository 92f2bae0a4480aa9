package com.yandex.passport.api;

public interface PassportSession {
    /**
     * Listener receives a mutable request it may change before relogin.
     */
    void setLoginListener(final kotlin.jvm.functions.Function1<? super RelogRequest.MutableRelogRequest, l9.x> listener);

    void setFilterListener(final kotlin.jvm.functions.Function1<? super AccountRequest.MutableAccountRequest, l9.x> listener);

    void setResultListener(final kotlin.jvm.functions.Function1 listener);

    /**
     * Streams of events, results and current account state for observers.
     */
    sc.e_2<AccountEvent> getLoginFlow();

    sc.e_2<LoginResult> getAccountFlow();

    sc.e_2<l9.k_2<AccountInfo>> getStateFlow();
}
