/*
 * Singleton primitive param with type code 1 under "normalized_display_login"; PersonProfileMethod
 * picks it when the kind is 1.
 */
package com.yandex.passport.internal.methods;

public final class NormalizedDisplayLoginMethod extends PrimitiveParam {
    public static final NormalizedDisplayLoginMethod INSTANCE = new NormalizedDisplayLoginMethod();

    public NormalizedDisplayLoginMethod() {
        super("normalized_display_login", 1);
    }
}
