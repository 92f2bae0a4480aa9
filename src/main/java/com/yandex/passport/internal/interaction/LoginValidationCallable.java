/*
 * One Callable class covers two background jobs, chosen by which constructor was used: a login
 * check for LoginValidationInteraction and an authentication for NativeMailOAuthSocialViewModel.
 * Fields are typed Object so both shapes fit, and call casts them back according to variant.
 */
package com.yandex.passport.internal.interaction;

import com.yandex.passport.internal.network.backend.BaseBackendRequest;
import com.yandex.passport.internal.network.backend.ValidateLoginCall;
import com.yandex.passport.internal.network.backend.requests.LoginValidationRequest;
import com.yandex.passport.internal.ui.domik.BaseTrack;
import com.yandex.passport.internal.ui.social.authenticators.NativeMailOAuthSocialViewModel;

import z9.Intrinsics;

import java.util.concurrent.Callable;

/** Variant 0 validates a login, variant 1 runs a native mail authorization. */
public final class LoginValidationCallable implements Callable {
    public LoginValidationCallable(LoginValidationInteraction interaction, BaseTrack regTrack, String login) {
        this.variant = 0;
        this.interaction = interaction;
        this.regTrack = regTrack;
        this.login = login;
    }

    /**
     * The parameter order differs from the other constructor: login comes second, and the String
     * stored in regTrack comes third.
     */
    public LoginValidationCallable(NativeMailOAuthSocialViewModel interaction, String login, String regTrack) {
        this.variant = 1;
        this.interaction = interaction;
        this.login = login;
        this.regTrack = regTrack;
    }

    /**
     * Set only by the constructors: 0 by the first, 1 by the second.
     */
    public final int variant;

    public final Object interaction;

    public final Object regTrack;

    public final String login;

    @Override
    public final Object call() throws Exception {
        switch (variant) {
            case 0:
                {
                    LoginValidationInteraction loginValidationInteraction = (LoginValidationInteraction) this.interaction;
                    BaseTrack baseTrack = (BaseTrack) this.regTrack;
                    String login = this.login;
                    Intrinsics.checkNotNullParameter(loginValidationInteraction, "this$0");
                    Intrinsics.checkNotNullParameter(baseTrack, "$regTrack");
                    Intrinsics.checkNotNullParameter(login, "$login");
                    // Parameters are built from the track's environment and track id plus the
                    // login to check.
                    LoginValidationRequest loginValidationRequest = loginValidationInteraction.validationRequest;
                    LoginValidationRequest.Params loginValidationParams =
                        new LoginValidationRequest.Params(baseTrack.getEnvironment(), baseTrack.getTrackId(), login);
                    Intrinsics.checkNotNullParameter(loginValidationRequest, "useCase");
                    // The call object wraps the request and parameters with a null third argument;
                    // the value returned by pc.f_2.f is cast to String, which throws
                    // ClassCastException for any other non-null type.
                    return (String) pc.f_2.f(new ValidateLoginCall((BaseBackendRequest) loginValidationRequest,
                        loginValidationParams, null));
                }
            default:
                // Any variant other than 0 lands here, passing the login and the stored String
                // through unchanged.
                return NativeMailOAuthSocialViewModel.authenticate((NativeMailOAuthSocialViewModel) this.interaction,
                    this.login, (String) this.regTrack);
        }
    }
}
