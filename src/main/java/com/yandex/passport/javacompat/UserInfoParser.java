package com.yandex.passport.javacompat;

import com.yandex.passport.internal.entities.UserInfo;

import parsing.ParseException;

import time.TimeUtils;

public final class UserInfoParser {

    /**
     * The offset is given in minutes and converted to milliseconds before it is passed to the
     * factory.
     */
    public static final UserInfo parseUserInfo(String userInfoJson, int utcOffsetMinutes) throws ParseException {
        UserInfo.Companion companion = UserInfo.Companion;
        long utcOffsetMs = TimeUtils.toMillis(0, utcOffsetMinutes, 0, 11);
        return companion.create(userInfoJson, null, utcOffsetMs);
    }
}
