/*
 * Builds a new fragment on each call from a fixed index, so screen constants can be passed around
 * and instantiated lazily. Index 0 gives the lite registration SMS screen, 1 the neo-phonish legal
 * screen, 2 password creation and 3 social username input.
 */
package com.yandex.passport.internal.ui.domik.litereg.sms;

import com.yandex.passport.internal.ui.domik.neophonishlegal.NeoPhonishLegalFragment;
import com.yandex.passport.internal.ui.domik.password_creation.PasswordCreationFragment;
import com.yandex.passport.internal.ui.domik.social.username.SocialUsernameInputFragment;

import java.util.concurrent.Callable;

public final class SmsFragmentFactory implements Callable {

    public static final SmsFragmentFactory SMS_FRAGMENT = new SmsFragmentFactory(0);
    public static final SmsFragmentFactory NEO_PHONISH_LEGAL = new SmsFragmentFactory(1);
    public static final SmsFragmentFactory PASSWORD_CREATION = new SmsFragmentFactory(2);
    public static final SmsFragmentFactory SOCIAL_USERNAME = new SmsFragmentFactory(3);
    public final int index;

    public SmsFragmentFactory(int index) {
        this.index = index;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.index;
        if (kind == 0) {
            return new LiteRegSmsFragment();
        }
        if (kind == 1) {
            return new NeoPhonishLegalFragment();
        }
        if (kind == 2) {
            return new PasswordCreationFragment();
        }
        // Any index outside 0 to 2 lands here. Of the constants only index 3 reaches it, but an
        // unlisted index would too.
        return new SocialUsernameInputFragment();
    }
}
