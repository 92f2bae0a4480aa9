package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Cookie;

/**
 * Request argument carrying either a login string or a Cookie.
 */
public final class LoginOrCookieArg extends MethodParamRequest {
    // Kind 2 stores the string with the machine-readable login param, any other kind as the account name.
    public LoginOrCookieArg(String str, int i) {
        super(i == 2 ? MachineReadableLoginParam.INSTANCE : AccountNameMethod.INSTANCE, str);
    }

    /**
     * Unlike the login string, a cookie needs no kind selector, so this constructor takes only the
     * value.
     */
    public LoginOrCookieArg(Cookie cookie) {
        // Pairs the cookie with CookieMethod.
        super(CookieMethod.INSTANCE, cookie);
    }
}
