/*
 * Shared StringParam descriptor that CredentialRequest2 pairs with a String value.
 */
package com.yandex.passport.internal.methods;

public final class StashValueMethod extends StringParam {
    public static final StashValueMethod INSTANCE = new StashValueMethod();

    public StashValueMethod() {
        super("stash-value");
    }
}
