/*
 * Creates the SMS sign-in screen for an auth track and hands it the outcome of the code request,
 * so the screen starts with that request's data.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteFragmentFactory;
import com.yandex.passport.internal.ui.domik.smsauth.AuthBySmsFragment;

import java.util.concurrent.Callable;

/** Builds the sign-in-by-SMS screen for the track with the code request's result. */
public final class TrackResultFragmentCallable implements Callable {
    public final AuthTrack track;
    public final PhoneConfirmationResult result;
    public final int kind;

    public TrackResultFragmentCallable(AuthTrack track, PhoneConfirmationResult result, int kind) {
        this.track = track;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // baseNewInstance has already given the fragment an arguments bundle holding the track, so
        // requireArguments below finds it. The result goes in under the key the SMS screens read
        // it from.
        AuthBySmsFragment fragment = (AuthBySmsFragment) BaseDomikFragment.baseNewInstance(track, LiteFragmentFactory.SMS_AUTH);
        fragment.requireArguments().putParcelable("phone_confirmation_result", result);
        return fragment;
    }
}
