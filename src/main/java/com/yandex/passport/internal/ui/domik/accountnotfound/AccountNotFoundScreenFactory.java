/*
 * Provides shared, stateless factories that each build one screen when called, chosen by the id
 * given at construction. The static instances cover ids 0 to 10, and the upper-case fields are the
 * same objects under second names, so they compare equal by reference. Every call returns a fresh
 * fragment.
 */
package com.yandex.passport.internal.ui.domik.accountnotfound;

import com.yandex.passport.internal.ui.domik.call.CallConfirmFragment;
import com.yandex.passport.internal.ui.domik.chooselogin.ChooseLoginFragment;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteAccountAppLinkLandingFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteAccountPullingFragment;
import com.yandex.passport.internal.ui.domik.phone_number.PhoneNumberFragment;
import com.yandex.passport.internal.ui.domik.sms.SmsFragment;
import com.yandex.passport.internal.ui.domik.social.phone.SocialRegPhoneNumberFragment;
import com.yandex.passport.internal.ui.domik.turbo.TurboAuthFragment;
import com.yandex.passport.internal.ui.social.gimap.ImapServerPrefsFragment;

import java.util.concurrent.Callable;

public final class AccountNotFoundScreenFactory implements Callable {
    /**
     * Each static instance is built once at class load and can be reused for any number of calls.
     */
    public static final AccountNotFoundScreenFactory accountNotFound = new AccountNotFoundScreenFactory(0);

    public static final AccountNotFoundScreenFactory callConfirm = new AccountNotFoundScreenFactory(1);

    public static final AccountNotFoundScreenFactory chooseLogin = new AccountNotFoundScreenFactory(2);

    public static final AccountNotFoundScreenFactory identifier = new AccountNotFoundScreenFactory(3);

    public static final AccountNotFoundScreenFactory liteAppLinkLanding = new AccountNotFoundScreenFactory(4);

    public static final AccountNotFoundScreenFactory litePulling = new AccountNotFoundScreenFactory(5);

    public static final AccountNotFoundScreenFactory phoneNumber = new AccountNotFoundScreenFactory(6);

    public static final AccountNotFoundScreenFactory sms = new AccountNotFoundScreenFactory(7);

    public static final AccountNotFoundScreenFactory socialRegPhone = new AccountNotFoundScreenFactory(8);

    public static final AccountNotFoundScreenFactory turboAuth = new AccountNotFoundScreenFactory(9);

    public static final AccountNotFoundScreenFactory imapServerPrefs = new AccountNotFoundScreenFactory(10);

    /* The same factories under the names the screen factories of the flows use. */
    public static final AccountNotFoundScreenFactory ACCOUNT_NOT_FOUND = accountNotFound;

    public static final AccountNotFoundScreenFactory CALL_CONFIRM = callConfirm;

    public static final AccountNotFoundScreenFactory LITE_ACCOUNT_PULLING = litePulling;

    public static final AccountNotFoundScreenFactory SMS = sms;

    /**
     * Picks the screen in call, where ids 0 to 9 each map to their own case.
     */
    public final int id;

    /**
     * Any int is accepted, and ids with no case fall through to the IMAP server preferences
     * screen.
     */
    public AccountNotFoundScreenFactory(int i) {
        this.id = i;
    }

    @Override
    public final Object call() {
        // For example, id 7 returns a new SmsFragment, while id 10 or 42 reaches the final return.
        switch (this.id) {
            case 0:
                return new AccountNotFoundFragment();
            case 1:
                return new CallConfirmFragment();
            case 2:
                return new ChooseLoginFragment();
            case 3:
                return new IdentifierFragment();
            case 4:
                return new LiteAccountAppLinkLandingFragment();
            case 5:
                return new LiteAccountPullingFragment();
            case 6:
                return new PhoneNumberFragment();
            case 7:
                return new SmsFragment();
            case 8:
                return new SocialRegPhoneNumberFragment();
            case 9:
                return new TurboAuthFragment();

        }
        // Unlike the cases above, this screen comes from newInstance rather than a plain
        // constructor.
        return ImapServerPrefsFragment.newInstance();
    }
}
