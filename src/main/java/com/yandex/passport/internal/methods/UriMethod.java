/*
 * Singleton String param keyed "uri", the key UriValueMethod also uses.
 */
package com.yandex.passport.internal.methods;

public final class UriMethod extends StringParam {
    public static final UriMethod INSTANCE = new UriMethod();

    public UriMethod() {
        super("uri");
    }
}
