/*
 * Single shared ParcelableParam descriptor for Cookie values; its string and flag are fixed at
 * construction.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Cookie;

public final class CookieMethod extends ParcelableParam<Cookie> {
    public static final CookieMethod INSTANCE = new CookieMethod();

    public CookieMethod() {
        super("passport-cookie", false);
    }
}
