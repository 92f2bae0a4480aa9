/*
 * Creates an empty sign-in screen fragment. Each shared instance stands for one screen, chosen by
 * its kind. call makes a new fragment on every call, so one creator serves any number of screens.
 */
package com.yandex.passport.internal.ui.authbytrack;

import com.yandex.passport.internal.ui.domik.choosepassword.ChoosePasswordFragment;
import com.yandex.passport.internal.ui.domik.social.choosepassword.SocialRegChoosePasswordFragment;
import com.yandex.passport.internal.ui.domik.social.sms.SocialRegSmsFragment;
import com.yandex.passport.internal.ui.domik.suggestions.AccountSuggestionsFragment;

import java.util.concurrent.Callable;

/**
 * The empty-screen creators the sign-in screen factories hand to BaseDomikFragment.baseNewInstance,
 * which then puts the track into the new screen's arguments. The kind picks the screen.
 */
public final class AuthByTrackLambdas implements Callable {
    /**
     * Kinds 0 to 3 map to one screen each; any other kind also gives ChoosePasswordFragment,
     * through the default branch.
     */
    public static final AuthByTrackLambdas ACCOUNT_SUGGESTIONS = new AuthByTrackLambdas(0);
    public static final AuthByTrackLambdas SOCIAL_REG_CHOOSE_PASSWORD = new AuthByTrackLambdas(1);
    public static final AuthByTrackLambdas socialRegSms = new AuthByTrackLambdas(2);
    public static final AuthByTrackLambdas choosePassword = new AuthByTrackLambdas(3);

    public final int kind;

    public AuthByTrackLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // A new fragment is made each time, so the arguments set on it later belong to that screen
        // alone.
        switch (this.kind) {
            case 0:
                return new AccountSuggestionsFragment();
            case 1:
                return new SocialRegChoosePasswordFragment();
            case 2:
                return new SocialRegSmsFragment();
            default:
                return new ChoosePasswordFragment();
        }
    }
}
