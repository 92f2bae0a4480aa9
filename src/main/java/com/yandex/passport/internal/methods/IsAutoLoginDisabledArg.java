/*
 * Request argument boxing a boolean for IsAutoLoginDisabledParam's shared instance.
 */
package com.yandex.passport.internal.methods;

public final class IsAutoLoginDisabledArg extends MethodParamRequest<Boolean> {
    public IsAutoLoginDisabledArg(boolean z) {
        super(IsAutoLoginDisabledParam.INSTANCE, Boolean.valueOf(z));
    }
}
