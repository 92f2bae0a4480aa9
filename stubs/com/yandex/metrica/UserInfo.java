// Stand-in for the AppMetrica SDK's UserInfo (not in mobmetricalib 3.16.2, the newest served): holds the user id given to it.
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
