package com.yandex.passport.internal.methods;

/**
 * Request argument that pairs the boolean with the "is-auto-login-disabled" param.
 */
public final class BooleanArgMethodTwo extends MethodParamRequest<Boolean> {
    public BooleanArgMethodTwo(boolean z) {
        super(IsAutoLoginDisabledParam.INSTANCE, Boolean.valueOf(z));
    }
}
