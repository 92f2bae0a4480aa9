/*
 * Pairs a value with its parameter descriptor by type: a String with StashValueMethod, a Code with
 * CodeMethod, and UserCredentials with CredentialsParam, which CredentialsBundleReader also reads
 * through.
 */
package com.yandex.passport.internal.methods;

import com.yandex.passport.internal.entities.Code;
import com.yandex.passport.internal.entities.UserCredentials;

public final class CredentialRequest2 extends MethodParamRequest {
    public CredentialRequest2(String str) {
        super(StashValueMethod.INSTANCE, str);
    }

    public CredentialRequest2(Code code) {
        super(CodeMethod.INSTANCE, code);
    }

    public CredentialRequest2(UserCredentials userCredentials) {
        super(CredentialsParam.INSTANCE, userCredentials);
    }
}
