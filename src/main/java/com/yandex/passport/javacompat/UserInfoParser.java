/*
 * Java entry point that builds a UserInfo from JSON via the companion's create. It passes null
 * second and wraps the UTC offset in a Timestamp after converting it from minutes to milliseconds.
 */
package com.yandex.passport.javacompat;

import com.yandex.passport.internal.entities.UserInfo;

import org.json.JSONException;

import time.TimeUtils;

public final class UserInfoParser {

    public static final UserInfo parseUserInfo(String userInfoJson, int utcOffsetMinutes) throws JSONException {
        UserInfo.Companion companion = UserInfo.Companion;
        // The long multiplier avoids int overflow; for example, 180 minutes becomes 10,800,000 ms.
        long utcOffsetMs = utcOffsetMinutes * 60_000L;
        return companion.create(userInfoJson, null, new time.Timestamp(utcOffsetMs));
    }
}
