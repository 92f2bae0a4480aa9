/*
 * A PrimitiveParam fixed to the bundle key "is-auto-login-disabled"; INSTANCE is one shared object
 * of it.
 */
package com.yandex.passport.internal.methods;

public final class IsAutoLoginDisabledParam extends PrimitiveParam {
    public static final IsAutoLoginDisabledParam INSTANCE = new IsAutoLoginDisabledParam();

    public IsAutoLoginDisabledParam() {
        super("is-auto-login-disabled", 0);
    }
}
