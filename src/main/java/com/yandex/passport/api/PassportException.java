/*
 * Error details that carry the failed account request, the account uid, a message and a theme.
 */
package com.yandex.passport.api;

public interface PassportException extends com.yandex.passport.internal.ThemedProperties {
    AccountRequest getAccountRequest();

    UidProvider getUid();

    String getMessage();

    @Override
    Theme getTheme();
}
