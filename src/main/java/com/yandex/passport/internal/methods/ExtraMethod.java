/*
 * Singleton String param keyed "extra".
 */
package com.yandex.passport.internal.methods;

public final class ExtraMethod extends StringParam {
    public static final ExtraMethod INSTANCE = new ExtraMethod();

    public ExtraMethod() {
        super("extra");
    }
}
