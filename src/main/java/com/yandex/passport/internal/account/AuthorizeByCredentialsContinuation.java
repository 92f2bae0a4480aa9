/*
 * Holds the locals of LoginController's credential-authorization suspend function between its
 * suspension points, so the call can resume where it stopped. When the awaited work finishes,
 * invokeSuspend stores the outcome, flags this frame and calls authorizeByCredentials again with
 * this object as its continuation.
 */
package com.yandex.passport.internal.account;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.network.client.BackendClient;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.yandex.passport.internal.account.LoginController", f = "LoginController.kt", l = {83, 95}, m = "authorizeByCredentials-hUnOzRk")
public final class AuthorizeByCredentialsContinuation extends ContinuationImpl {
    public AnalyticsFromValue analyticsFrom;
    public ClientCredentials clientCredentials;
    public String clientSecret;
    public UserCredentials credentials;
    public Environment environment;
    public LoginController loginController;
    public BackendClient networkClient;
    public String sessionId;
    public String locale;
    public String trackId;
    // Value handed in on resumption; it is written before re-entry so the resumed call can read
    // it.
    public Object result;
    public int state;
    public final LoginController controller;

    public AuthorizeByCredentialsContinuation(LoginController controller, Continuation<? super AuthorizeByCredentialsContinuation> continuation) {
        super((Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of state marks this frame as being resumed rather than a fresh call, so it
        // must be set before re-entering.
        this.state |= 0x80000000;
        // Re-enters the suspend function with this frame as its continuation; its two leading
        // arguments are passed as null.
        Object outcome = this.controller.authorizeByCredentials(null, null, this);
        // A further suspension is passed straight up so the caller waits again.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return interop.KotlinResults.box(outcome);
    }
}
