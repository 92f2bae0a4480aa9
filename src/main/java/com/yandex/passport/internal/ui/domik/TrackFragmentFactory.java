package com.yandex.passport.internal.ui.domik;

import androidx.fragment.app.Fragment;

import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.litereg.phone.LiteRegPhoneNumberFragment;

import java.util.concurrent.Callable;

/**
 * Builds a screen of the lite registration for its track, chosen by the kind: 1 the phone number
 * step.
 */
public final class TrackFragmentFactory implements Callable<Fragment> {
    public final LiteTrack track;
    public final int kind;

    public TrackFragmentFactory(LiteTrack track, int kind) {
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Fragment call() {
        // Only kind 1 is known. Any other kind fails when call() runs, not when the factory is
        // made.
        if (kind == 1) {
            return BaseDomikFragment.baseNewInstance(track, LiteRegPhoneNumberFragment::new);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
