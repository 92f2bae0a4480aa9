package com.yandex.passport.internal.network.requester;

import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.captcha.CaptchaFragment;
import com.yandex.passport.internal.ui.domik.sms.neophonishauth.NeoPhonishAuthSmsFragment;

import java.util.concurrent.Callable;

/**
 * One deferred call of the captcha and code steps; the kind says what the two values are:
 * 0 downloads the captcha picture (ImageLoadingClient, URL), 2 builds the captcha screen
 * (AuthTrack, URL), 3 builds the code screen of a neo-phonish sign-in (RegTrack,
 * PhoneConfirmationResult).
 */
public final class CaptchaRequest implements Callable {
    public final Object first;
    public final Object second;
    public final int kind;

    public CaptchaRequest(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * The casts are unchecked until call runs, so values of the wrong type for the kind surface
     * only then, as a ClassCastException.
     */
    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 0:
                return ((ImageLoadingClient) first).load((String) second).compute();
            case 2:
                return CaptchaFragment.newInstance((AuthTrack) first, (String) second);
            // Every kind other than 0 and 2 lands here, so any such kind is taken as 3 and needs a
            // RegTrack and a PhoneConfirmationResult.
            default: {
                NeoPhonishAuthSmsFragment fragment = (NeoPhonishAuthSmsFragment) BaseDomikFragment.baseNewInstance(
                        (RegTrack) first, (Callable) NeoPhonishAuthSmsFragment::new);
                // The result goes into the arguments the base factory created; requireArguments
                // throws if the fragment has none.
                fragment.requireArguments().putParcelable("phone_confirmation_result", (PhoneConfirmationResult) second);
                return fragment;
            }
        }
    }
}
