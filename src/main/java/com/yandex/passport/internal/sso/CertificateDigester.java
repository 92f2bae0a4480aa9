/*
 * Function that maps an X509 certificate to the digest bytes of its encoded public key, using the
 * MessageDigest given at construction.
 */
package com.yandex.passport.internal.sso;

import java.security.MessageDigest;
import java.security.cert.X509Certificate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CertificateDigester extends Lambda implements Function1 {
    public final MessageDigest digest;

    public CertificateDigester(MessageDigest messageDigest) {
        super(1);
        this.digest = messageDigest;
    }

    @Override
    public final Object invoke(Object obj) {
        X509Certificate x509Certificate = (X509Certificate) obj;
        Intrinsics.checkNotNullParameter(x509Certificate, "it");
        // digest(byte[]) completes and resets the digest, so consecutive calls do not mix their
        // inputs.
        return this.digest.digest(x509Certificate.getPublicKey().getEncoded());
    }
}
