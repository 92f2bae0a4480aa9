/*
 * Defers creation of either the turbo auth fragment or the password creation fragment, each built
 * through its class's base factory method paired with a factory object. The single untyped
 * argument is a DomikRouter for variant 0 and a RegTrack otherwise, and a mismatch fails with
 * ClassCastException when call() runs.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.domik.accountnotfound.AccountNotFoundScreenFactory;
import com.yandex.passport.internal.ui.domik.litereg.sms.SmsFragmentFactory;
import com.yandex.passport.internal.ui.domik.password_creation.PasswordCreationFragment;
import com.yandex.passport.internal.ui.domik.turbo.TurboAuthFragment;

import java.util.concurrent.Callable;

public final class TurboOrPasswordCreationCallable implements Callable {
    // 0 expects a DomikRouter and creates the turbo auth fragment, any other value expects a RegTrack
    public final int variant;
    public final Object argument;

    @Override
    public final Object call() {
        switch (variant) {
            case 0:
                {
                    DomikRouter domikRouter = (DomikRouter) argument;
                    // Starts a new AuthTrack from the router's login properties, with null as the
                    // second argument, instead of taking a track from the caller.
                    AuthTrack track = AuthTrack.Companion.create(domikRouter.loginProperties, null);
                    return TurboAuthFragment._access$baseNewInstance$s_1601359645(track,
                            AccountNotFoundScreenFactory.turboAuth);
                }
            default:
                {
                    RegTrack regTrack = (RegTrack) argument;
                    // The RegTrack is passed as is, paired with the password creation factory from
                    // SmsFragmentFactory.
                    return PasswordCreationFragment._access$baseNewInstance$s_1601359645(regTrack,
                            SmsFragmentFactory.PASSWORD_CREATION);
                }
        }
    }

    public TurboOrPasswordCreationCallable(Object argument, int variant) {
        this.variant = variant;
        this.argument = argument;
    }
}
