/*
 * Contract for turning backend call outcomes into analytics; results arrive as untyped Objects,
 * and the auth-to-track report also takes a uid, track id and extra text.
 */
package com.yandex.passport.internal.analytics;

import com.yandex.passport.internal.entities.Uid;

/**
 * Reports results of backend requests to analytics.
 */
public interface BackendReporter {
    <T> void reportCommit(Object result);

    <T> void reportDeviceCode(Object result);

    <T> void reportSendAuthToTrack(Object result, Uid uid, String trackId, String extra);

    <T> void reportSubmit(Object result);

    /**
     * Takes a bare throwable rather than a result, so it only ever describes a failure.
     */
    void reportTemporaryError(Throwable throwable);
}
