package com.yandex.passport.api;

public interface AccountInfo {
    /**
     * Identity fields of a signed-in account.
     */
    UidProvider getUid();

    String getPartitionName();

    String getLogin();

    LoginType getLoginType();

    /**
     * The name and picture the application shows for the account; the picture may be null.
     */
    String getPrimaryDisplayName();

    String getAvatarUrl();
}
