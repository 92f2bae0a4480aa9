/*
 * Shared ParcelableParam descriptor typed to Code, which CredentialRequest2 pairs with a Code
 * value.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Code;

public final class CodeMethod extends ParcelableParam<Code> {
    public static final CodeMethod INSTANCE = new CodeMethod();

    public CodeMethod() {
        super("passport-code", true);
    }
}
