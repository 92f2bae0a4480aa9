/*
 * Builds one of two registration screens for a stored RegTrack when called, choosing by id. Each
 * call makes a new fragment through the screen class's base factory, which takes the track and a
 * creator.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.authbytrack.AuthByTrackLambdas;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.choosepassword.ChoosePasswordFragment;
import com.yandex.passport.internal.ui.domik.litereg.sms.SmsFragmentFactory;
import com.yandex.passport.internal.ui.domik.neophonishlegal.NeoPhonishLegalFragment;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class RegTrackFragmentFactory implements Callable {

        // 0 builds the neo-phonish legal screen, any other value the choose-password screen
        public final int id;
        /**
         * Not checked when stored, so a null track only fails when call runs.
         */
        public final RegTrack regTrack;

        public RegTrackFragmentFactory(RegTrack track, int i) {
            this.id = i;
            this.regTrack = track;
        }

        @Override
        public final Object call() {
            switch (this.id) {
                case 0:
                    RegTrack regTrack = this.regTrack;
                    // Throws here if the factory was constructed with a null track.
                    Intrinsics.checkNotNullParameter(regTrack, "$regTrack");
                    BaseDomikFragment legalFragment = NeoPhonishLegalFragment._access$baseNewInstance$s_1601359645(regTrack, SmsFragmentFactory.NEO_PHONISH_LEGAL);
                    // Fails at once if the base factory returns null instead of a fragment.
                    Intrinsics.checkNotNullExpressionValue(legalFragment, "baseNewInstance(regTrack\u2026oPhonishLegalFragment() }");
                    return (NeoPhonishLegalFragment) legalFragment;
                default:
                    RegTrack track = this.regTrack;
                    Intrinsics.checkNotNullParameter(track, "$regTrack");
                    // Any id other than 0, negatives included, reaches this branch.
                    BaseDomikFragment passwordFragment = ChoosePasswordFragment._access$baseNewInstance$s_1601359645(track, AuthByTrackLambdas.choosePassword);
                    Intrinsics.checkNotNullExpressionValue(passwordFragment, "baseNewInstance(regTrack\u2026hoosePasswordFragment() }");
                    return (ChoosePasswordFragment) passwordFragment;
            }
        }
    }
