/*
 * Deferred builder that makes one of two fragments from the same LiteTrack when call() runs. Id 0
 * gives a LiteAccountPullingFragment and any other id a LiteRegPhoneNumberFragment. Both come from
 * baseNewInstance and are cast back from BaseDomikFragment to their concrete type.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.domik.accountnotfound.AccountNotFoundScreenFactory;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.extaction.ExtactionFragmentFactory;
import com.yandex.passport.internal.ui.domik.lite.LiteAccountPullingFragment;
import com.yandex.passport.internal.ui.domik.litereg.phone.LiteRegPhoneNumberFragment;

import java.util.concurrent.Callable;

public final class LiteFragmentFactory implements Callable {
    public final int id;

    public final LiteTrack track;

    public LiteFragmentFactory(LiteTrack track, int id) {
        this.id = id;
        this.track = track;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Each call builds a new fragment; nothing is cached, and every id other than 0 leads to
        // the phone number screen.
        switch (this.id) {
            case 0: {
                BaseDomikFragment fragment = LiteAccountPullingFragment._access$baseNewInstance$s_1601359645(this.track,
                        AccountNotFoundScreenFactory.LITE_ACCOUNT_PULLING);
                return (LiteAccountPullingFragment) fragment;
            }
            default: {
                BaseDomikFragment fragment = LiteRegPhoneNumberFragment._access$baseNewInstance$s_1601359645(this.track,
                        ExtactionFragmentFactory.LITE_REG_PHONE_NUMBER);
                return (LiteRegPhoneNumberFragment) fragment;
            }
        }
    }

}
