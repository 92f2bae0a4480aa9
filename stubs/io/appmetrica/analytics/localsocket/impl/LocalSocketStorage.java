// Stand-in for the AppMetrica local-socket module's LocalSocketStorage (the maker's SDK, not taken from a registry): where the
// certificate request state is kept.
package io.appmetrica.analytics.localsocket.impl;

import androidx.annotation.Nullable;

public interface LocalSocketStorage {
    @Nullable
    String getCertificateRequestEtag();

    LocalSocketStorage setCertificateRequestEtag(@Nullable String etag);

    long getCertificateRequestNextAttemptTime();

    LocalSocketStorage setCertificateRequestNextAttemptTime(long nextAttemptTime);
}
