/*
 * Creates Domik fragments on demand. Each shared constant holds a fixed index, and call() maps
 * that index to a new fragment instance, so a screen can be named by a constant and built only
 * when needed. Index 0 gives the lite account intro, 1 SMS auth, 2 social choose-login and 3 TOTP.
 */
package com.yandex.passport.internal.ui.domik.lite;

import com.yandex.passport.internal.ui.domik.smsauth.AuthBySmsFragment;
import com.yandex.passport.internal.ui.domik.social.chooselogin.SocialRegChooseLoginFragment;
import com.yandex.passport.internal.ui.domik.totp.TotpFragment;

import java.util.concurrent.Callable;

public final class LiteFragmentFactory implements Callable {

    public static final LiteFragmentFactory ACCOUNT_INTRO = new LiteFragmentFactory(0);
    public static final LiteFragmentFactory SMS_AUTH = new LiteFragmentFactory(1);
    public static final LiteFragmentFactory SOCIAL_CHOOSE_LOGIN = new LiteFragmentFactory(2);
    public static final LiteFragmentFactory TOTP = new LiteFragmentFactory(3);
    public final int index;

    public LiteFragmentFactory(int index) {
        this.index = index;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        int kind = this.index;
        if (kind == 0) {
            return new LiteAccountIntroFragment();
        }
        if (kind == 1) {
            return new AuthBySmsFragment();
        }
        if (kind == 2) {
            return new SocialRegChooseLoginFragment();
        }
        // Any index other than 0, 1 or 2 falls through to here, so a factory built with index 7
        // would also create a TOTP screen.
        return new TotpFragment();
    }
}
