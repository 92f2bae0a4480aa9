/*
 * Signs in with a one-time TOTP code on whatever thread runs call. It looks up client credentials
 * and a backend client for the track's environment, sends a TOTP request for the track id, and
 * turns the auth response into a DomikResult tagged with the TOTP analytics source. API, account
 * and I/O exceptions propagate unchanged to the caller of call.
 */
package com.yandex.passport.internal.interaction;

import com.yandex.passport.api.exception.ApiException;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.core.accounts.AccountsException;
import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.network.client.BackendClient;
import com.yandex.passport.internal.network.client.FirstRequestLambda;
import com.yandex.passport.internal.network.requester.RequestFactory;
import com.yandex.passport.internal.network.requester.TotpRequest;
import com.yandex.passport.internal.network.response.AuthResponse;
import com.yandex.passport.internal.ui.domik.AuthTrack;

import z9.Intrinsics;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoginWithTotpCallable implements Callable {
    public LoginWithTotpCallable(SocialAuthInteraction interaction, AuthTrack authTrack, String totp) {
        this.interaction = interaction;
        this.authTrack = authTrack;
        this.totp = totp;
    }

    public final SocialAuthInteraction interaction;

    public final AuthTrack authTrack;

    public final String totp;

    @Override // java.util.concurrent.Callable
    public final Object call() throws ApiException, AccountsException, IOException {
        SocialAuthInteraction socialAuthInteraction = interaction;
        AuthTrack authTrack = this.authTrack;
        String totp = this.totp;
        DomikLoginHelper domikLoginHelper = socialAuthInteraction.domikLoginHelper;
        Environment environment = authTrack.getEnvironment();
        String trackId = authTrack.getTrackId();
        // A null helper fails here, before its properties or client are read.
        Objects.requireNonNull(domikLoginHelper);
        Intrinsics.checkNotNullParameter(environment, "environment");
        Intrinsics.checkNotNullParameter(totp, "totp");
        // Credentials come from the helper's own properties for this environment; their client id
        // is handed to FirstRequestLambda together with the client and the track id.
        ClientCredentials clientCredentials =
            domikLoginHelper.getClientCredentials(domikLoginHelper.properties, environment);
        BackendClient client = domikLoginHelper.getClient(environment);
        String clientId = clientCredentials.getClientId();
        Intrinsics.checkNotNullParameter(clientId, "clientId");
        RequestFactory requestFactory = client.requestFactory;
        Objects.requireNonNull(requestFactory);
        // execute receives the request built from the track id and code plus the
        // FirstRequestLambda, and returns an Object.
        Object result = client.execute(requestFactory.createRequest(new TotpRequest(trackId, totp)),
            new FirstRequestLambda(client, trackId, clientId));
        Intrinsics.checkNotNullExpressionValue(result, "@WorkerThread\n    @Throw\u2026        )\n        }\n    )");
        // The result is cast to AuthResponse; any other type throws ClassCastException.
        AuthResponse authResponse = (AuthResponse) result;
        AnalyticsFromValue.AnalyticsKey analyticsKey = AnalyticsFromValue.Companion;
        AnalyticsFromValue analyticsFromValue = AnalyticsFromValue.TOTP;
        // The third argument to createDomikResult is passed as null, and TOTP is recorded as the
        // analytics source.
        return domikLoginHelper.createDomikResult(environment, authResponse, null, analyticsFromValue);
    }
}
