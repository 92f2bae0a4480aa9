/*
 * Request argument pairing a String with the shared FromValueKeyParam instance.
 */
package com.yandex.passport.internal.methods;

public final class StringArgMethod extends MethodParamRequest<String> {
    public StringArgMethod(String str) {
        super(FromValueKeyParam.INSTANCE, str);
    }
}
