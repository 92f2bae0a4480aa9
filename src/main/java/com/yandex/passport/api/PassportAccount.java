/*
 * Declares a read-only view of an account: identity strings such as uid, login, display login,
 * team and client ids; locale and country code; token access through TokenProvider; limited API
 * access; flags; and two maps from IntegerProvider keys to PassportTokenPair values.
 */
package com.yandex.passport.api;

import java.util.Locale;
import java.util.Map;

public interface PassportAccount {

    String getLanguage();

    String getPassportUid();

    String getLogin();

    PassportLogger getLoginFilter();

    com.yandex.passport.internal.entities.AcceptedOrDeclinedMethod getAuthCallback();

    TokenProvider getTokenProvider();

    com.yandex.passport.api.limited.PassportLimitedApi getLimitedAccess();

    ExtraParamsProvider getLoginStatus();

    /**
     * Returns a boxed Boolean, so callers must allow for null.
     */
    Boolean getAuthorizedFlag();

    String getDisplayLogin();

    String getEnvironment();

    String getTeamId();

    String getClientId();

    AccountRequest getUserData();

    String getCountryCode();

    Locale getLocale();

    Map<IntegerProvider, PassportTokenPair> getCookies();

    Map<IntegerProvider, PassportTokenPair> getAccountStats();

    String getTrackId();

    Tracked getFlags();

    /**
     * Extends the account view with onChanged, which takes a Kotlin function that consumes r_2,
     * plus a track id and a result string.
     */
    interface ChangeHandler extends PassportAccount {
        void onChanged(kotlin.jvm.functions.Function1<? super r_2, kotlin.Unit> onLoginResult, String trackId, String result);
    }
}
