/*
 * Deferred builder for one of five screens, picked by id when call() runs. Id 0 gives a
 * TotpFragment, 1 an AccountNotFoundFragment, 2 a LiteRegUsernameInputFragment and 3 a
 * SocialRegChoosePasswordFragment. Any other value gives a fragment from
 * MailGIMAPActivity.createFragment. The single stored object is cast to whatever that branch
 * needs, so its type must match the id.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.ui.authbytrack.AuthByTrackLambdas;
import com.yandex.passport.internal.ui.domik.accountnotfound.AccountNotFoundFragment;
import com.yandex.passport.internal.ui.domik.accountnotfound.AccountNotFoundScreenFactory;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.captcha.CaptchaFragmentFactory;
import com.yandex.passport.internal.ui.domik.litereg.username.LiteRegUsernameInputFragment;
import com.yandex.passport.internal.ui.domik.social.SocialRegistrationTrack;
import com.yandex.passport.internal.ui.domik.social.choosepassword.SocialRegChoosePasswordFragment;
import com.yandex.passport.internal.ui.domik.totp.TotpFragment;
import com.yandex.passport.internal.ui.social.gimap.MailGIMAPActivity;

import java.util.concurrent.Callable;

public final class DomikFragmentFactory implements Callable {
    public final int id;

    /**
     * Despite the name, the default branch expects a MailGIMAPActivity here, not a track. Ids 0 to
     * 3 expect an AuthTrack, a RegTrack, a LiteTrack and a SocialRegistrationTrack in turn.
     */
    public final Object perFragmentTrack;

    public DomikFragmentFactory(Object perFragmentTrack, int id) {
        this.id = id;
        this.perFragmentTrack = perFragmentTrack;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // A wrong pairing of id and object fails only here, with a ClassCastException, not when
        // the factory is constructed.
        switch (this.id) {
            case 0: {
                AuthTrack authTrack = (AuthTrack) this.perFragmentTrack;
                return TotpFragment.newInstance(authTrack);
            }
            case 1: {
                RegTrack regTrack = (RegTrack) this.perFragmentTrack;
                // baseNewInstance returns a BaseDomikFragment, so each of these branches casts the
                // result back to its concrete fragment type.
                BaseDomikFragment fragment = AccountNotFoundFragment._access$baseNewInstance$s_1601359645(regTrack,
                        AccountNotFoundScreenFactory.ACCOUNT_NOT_FOUND);
                return (AccountNotFoundFragment) fragment;
            }
            case 2: {
                LiteTrack liteTrack = (LiteTrack) this.perFragmentTrack;
                BaseDomikFragment fragment = LiteRegUsernameInputFragment._access$baseNewInstance$s_1601359645(liteTrack,
                        CaptchaFragmentFactory.LITE_REG_USERNAME_INPUT);
                return (LiteRegUsernameInputFragment) fragment;
            }
            case 3: {
                SocialRegistrationTrack socialRegistrationTrack = (SocialRegistrationTrack) this.perFragmentTrack;
                BaseDomikFragment fragment = SocialRegChoosePasswordFragment._access$baseNewInstance$s_1601359645(socialRegistrationTrack,
                        AuthByTrackLambdas.SOCIAL_REG_CHOOSE_PASSWORD);
                return (SocialRegChoosePasswordFragment) fragment;
            }
            default: {
                // This branch builds from the activity itself rather than from a track.
                return MailGIMAPActivity.createFragment((MailGIMAPActivity) this.perFragmentTrack);
            }
        }
    }

}
