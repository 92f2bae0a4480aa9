package com.yandex.passport.internal.network.requester;

import android.os.Bundle;

import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.captcha.CaptchaFragment;
import com.yandex.passport.internal.ui.domik.sms.neophonishauth.NeoPhonishAuthSmsFragment;

import java.util.concurrent.Callable;

/**
 * The work of the captcha and neo-phonish steps, chosen by the kind: 0 downloads the captcha
 * image (an {@link ImageLoadingClient} and the image url), 2 builds the captcha screen (an auth
 * track and the captcha url), 3 builds the neo-phonish SMS code screen (a registration track and
 * the result of sending the code).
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

    @Override
    public Object call() throws Exception {
        switch (kind) {
            case 0:
                return ((ImageLoadingClient) first).load((String) second).compute();
            case 2:
                return CaptchaFragment.newInstance((AuthTrack) first, (String) second);
            case 3: {
                NeoPhonishAuthSmsFragment fragment = BaseDomikFragment.baseNewInstance((RegTrack) first, NeoPhonishAuthSmsFragment::new);
                Bundle arguments = fragment.requireArguments();
                arguments.putParcelable("phone_confirmation_result", (PhoneConfirmationResult) second);
                return fragment;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
