package com.yandex.passport.api;

public interface AccountInfo {
    /**
     * Identity fields of a signed-in account.
     */
    UidProvider getUid();

    String getPartitionName();

    String getLogin();

    LoginType getLoginType();
}
