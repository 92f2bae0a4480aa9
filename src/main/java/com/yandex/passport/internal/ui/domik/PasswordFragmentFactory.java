/*
 * Deferred builder that makes a new PasswordFragment from the stored AuthTrack and flag on each
 * call().
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.domik.password.PasswordFragment;

import java.util.concurrent.Callable;

import z9.Intrinsics;

public final class PasswordFragmentFactory implements Callable {

    public final AuthTrack authTrack;
    /**
     * Forwarded unchanged as the second argument of PasswordFragment.Companion.newInstance.
     */
    public final boolean passwordFlag;

    public PasswordFragmentFactory(AuthTrack authTrack, boolean passwordFlag) {
        this.authTrack = authTrack;
        this.passwordFlag = passwordFlag;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return passwordFragmentFactory(this.authTrack, this.passwordFlag);
    }

    private static PasswordFragment passwordFragmentFactory(AuthTrack authTrack, boolean passwordFlag) {
        Intrinsics.h(authTrack, "$authTrack");

        PasswordFragment.Companion companion = PasswordFragment.Companion;

        // The third argument is always null here.
        return companion.newInstance(authTrack, passwordFlag, null);
    }
}
