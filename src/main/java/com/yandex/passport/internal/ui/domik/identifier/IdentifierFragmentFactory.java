/*
 * Callable factories for four identifier-area screens. Each constant stores an index, and call()
 * returns a newly built fragment for it. The last case goes through the SMTP fragment's
 * newInstance instead of a constructor.
 */
package com.yandex.passport.internal.ui.domik.identifier;

import com.yandex.passport.internal.ui.domik.sms.neophonishauth.NeoPhonishAuthSmsFragment;
import com.yandex.passport.internal.ui.domik.username.UsernameInputFragment;
import com.yandex.passport.internal.ui.social.gimap.SmtpServerPrefsFragment;

import java.util.concurrent.Callable;

public final class IdentifierFragmentFactory implements Callable {
    /**
     * Handed to BaseDomikFragment.baseNewInstance by IdentifierSmartLockFragment.newInstance, so
     * index 0 rebuilds that fragment.
     */
    public static final IdentifierFragmentFactory smartLockFactory = new IdentifierFragmentFactory(0);
    public static final IdentifierFragmentFactory smsFactory = new IdentifierFragmentFactory(1);
    public static final IdentifierFragmentFactory usernameFactory = new IdentifierFragmentFactory(2);
    public static final IdentifierFragmentFactory smtpServerFactory = new IdentifierFragmentFactory(3);
    public final int index;

    public IdentifierFragmentFactory(int index) {
        this.index = index;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.index) {
            case 0:
                return new IdentifierSmartLockFragment();
            case 1:
                return new NeoPhonishAuthSmsFragment();
            case 2:
                return new UsernameInputFragment();
            // Index 3 reaches this branch, and so does any index other than 0, 1 or 2.
            default:
                return SmtpServerPrefsFragment.newInstance();
        }
    }
}
