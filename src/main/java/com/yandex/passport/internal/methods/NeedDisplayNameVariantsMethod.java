/*
 * Singleton primitive param with type code 0 under "need-display-name-variants"; BooleanArgMethod
 * fills it with a boxed boolean.
 */
package com.yandex.passport.internal.methods;

public final class NeedDisplayNameVariantsMethod extends PrimitiveParam {
    public static final NeedDisplayNameVariantsMethod INSTANCE = new NeedDisplayNameVariantsMethod();

    public NeedDisplayNameVariantsMethod() {
        super("need-display-name-variants", 0);
    }
}
