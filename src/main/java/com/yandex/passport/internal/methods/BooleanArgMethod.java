/*
 * Request argument boxing a boolean under NeedDisplayNameVariantsMethod's
 * "need-display-name-variants" param.
 */
package com.yandex.passport.internal.methods;

public final class BooleanArgMethod extends MethodParamRequest<Boolean> {
    public BooleanArgMethod(boolean z) {
        super(NeedDisplayNameVariantsMethod.INSTANCE, Boolean.valueOf(z));
    }
}
