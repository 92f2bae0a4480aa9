/*
 * Defers one of three fixed calls behind a single Callable. The constructor stores two untyped
 * arguments and a branch number. call() casts the arguments to the types that branch expects and
 * returns that call's result. The arguments are cast only when call() runs, so a wrong pairing of
 * branch and argument types surfaces then as a ClassCastException.
 */
package com.yandex.passport.internal.ui.autologin;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.password.PasswordFragment;
import com.yandex.passport.internal.ui.social.authenticators.BrowserAuthMailOAuthViewModel;

import java.util.concurrent.Callable;

import z9.k_2;

public final class CallableDispatcher implements Callable {
    public final Object first;
    public final int branch;
    public final Object second;

    public CallableDispatcher(
            Object first,
            Object second,
            int branch
    ) {
        this.branch = branch;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.branch) {
            case 0:
                return AutoLoginRetryActivity.handleComponent(
                        (AutoLoginRetryActivity) this.first,
                        (PassportProcessGlobalComponent) this.second);
            case 1: {
                final AuthTrack authTrack = (AuthTrack) this.first;
                final EventError error = (EventError) this.second;
                k_2.h(authTrack, "$authTrack");
                return PasswordFragment.Companion.createInstance(authTrack, false, error);
            }
            // Any branch other than 0 or 1, such as 2 or -1, lands here, with second cast to
            // String.
            default:
                return BrowserAuthMailOAuthViewModel.processString(
                        (BrowserAuthMailOAuthViewModel) this.first,
                        (String) this.second);
        }
    }
}
