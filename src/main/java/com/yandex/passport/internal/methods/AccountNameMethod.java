package com.yandex.passport.internal.methods;

/**
 * Primitive param with type code 1 under "account-name"; LoginOrCookieArg uses it for any kind
 * other than 2.
 */
public final class AccountNameMethod extends PrimitiveParam {
    public static final AccountNameMethod INSTANCE = new AccountNameMethod();

    public AccountNameMethod() {
        super("account-name", 1);
    }
}
