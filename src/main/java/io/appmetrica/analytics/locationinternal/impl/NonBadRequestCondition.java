/*
 * Host-switch condition that answers true for every response code except 400; for example, 500
 * gives true and 400 gives false.
 */
package io.appmetrica.analytics.locationinternal.impl;

import io.appmetrica.analytics.networktasks.internal.NetworkTask;

import java.net.HttpURLConnection;

final class NonBadRequestCondition implements NetworkTask.ShouldTryNextHostCondition {
    public static final NonBadRequestCondition INSTANCE = new NonBadRequestCondition();

    public NonBadRequestCondition() {}

    @Override
    public boolean shouldTryNextHost(int responseCode) {
        return responseCode != HttpURLConnection.HTTP_BAD_REQUEST;
    }
}
