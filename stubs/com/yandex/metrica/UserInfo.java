// Stand-in for the AppMetrica SDK's UserInfo (the maker's SDK, not taken from a registry): holds the user id given to it.
package com.yandex.metrica;

import androidx.annotation.Nullable;

public class UserInfo {
    @Nullable
    private String userId;

    public UserInfo() {
    }

    @Nullable
    public String getUserId() {
        return userId;
    }

    public void setUserId(@Nullable String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UserInfo{userId=" + userId + "}";
    }
}
