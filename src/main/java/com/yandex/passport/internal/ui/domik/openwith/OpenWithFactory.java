/*
 * Serves two unrelated lazy creations, chosen by kind. Kind 0 builds the open-with view model from
 * the process-wide component, and any other kind builds the social choose-login fragment for a
 * registration track. The argument must match the type that kind expects, or the cast in call()
 * throws ClassCastException.
 */
package com.yandex.passport.internal.ui.domik.openwith;

import com.yandex.passport.internal.di.component.PassportProcessGlobalComponent;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteFragmentFactory;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.internal.ui.domik.social.chooselogin.SocialRegChooseLoginFragment;

import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

public final class OpenWithFactory implements Callable {
    public final int index;
    public final Object argument;

    public OpenWithFactory(Object argument, int kind) {
        this.index = kind;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.index) {
            case 0:
                return OpenWithFragmentDialog.createOpenWithViewModel((PassportProcessGlobalComponent) this.argument);
            default:
                SocialRegistrationTrack socialRegistrationTrack = (SocialRegistrationTrack) this.argument;
                Intrinsics.checkNotNullParameter(socialRegistrationTrack, "$track");
                Objects.requireNonNull(SocialRegChooseLoginFragment.Companion);
                // The fragment is created by LiteFragmentFactory.SOCIAL_CHOOSE_LOGIN and set up
                // with the track by the base new-instance helper. The result is checked to be
                // non-null before the narrowing cast.
                BaseDomikFragment fragment = SocialRegChooseLoginFragment._access$baseNewInstance$s_1601359645(socialRegistrationTrack, LiteFragmentFactory.SOCIAL_CHOOSE_LOGIN);
                Intrinsics.checkNotNullExpressionValue(fragment, "baseNewInstance(regTrack…egChooseLoginFragment() }");
                return (SocialRegChooseLoginFragment) fragment;
        }
    }
}
