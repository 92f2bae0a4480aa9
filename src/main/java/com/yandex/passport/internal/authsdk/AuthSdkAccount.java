/*
 * Holds one AccountsRetriever in a final field marked non-null, set once at construction.
 */
package com.yandex.passport.internal.authsdk;

import androidx.annotation.NonNull;

import com.yandex.passport.internal.core.accounts.AccountsRetriever;

public final class AuthSdkAccount {

    @NonNull
    public final AccountsRetriever account;

    public AuthSdkAccount(@NonNull AccountsRetriever accountsRetriever) {
        this.account = accountsRetriever;
    }
}
