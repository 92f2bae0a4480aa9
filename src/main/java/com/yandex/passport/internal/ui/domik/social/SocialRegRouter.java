/*
 * Drives navigation for the social registration flow by posting BackStackItem objects to the
 * shared CommonViewModel's show-fragment event. Each item wraps a lazy fragment factory bound to
 * the current SocialRegistrationTrack, the fragment's tag and a boolean flag. showScreen sends the
 * user to the username screen while a first or last name is empty; otherwise it defers to
 * chooseScreen. chooseScreen combines a feature flag with the track's state to pick password
 * creation, choose-password or choose-login. The DomikRouter is not used here and is held so other
 * classes, such as the password creation view model, can finish the flow.
 */
package com.yandex.passport.internal.ui.domik.social;

import android.text.TextUtils;

import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.flags.Flags;
import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.base.BackStackItem;
import com.yandex.passport.internal.ui.domik.CommonViewModel;
import com.yandex.passport.internal.ui.domik.social.chooselogin.SocialRegChooseLoginFragment;
import com.yandex.passport.internal.ui.domik.social.choosepassword.SocialRegChoosePasswordFragment;
import com.yandex.passport.internal.ui.domik.social.password_creation.SocialRegPasswordCreationFragment;
import com.yandex.passport.internal.ui.domik.social.phone.SocialRegPhoneNumberFragment;
import com.yandex.passport.internal.ui.domik.social.sms.SocialRegSmsFragment;
import com.yandex.passport.internal.ui.domik.social.username.SocialUsernameInputFragment;
import com.yandex.passport.internal.ui.domik.DomikRouter;

import z9.Intrinsics;

public final class SocialRegRouter {
    public final CommonViewModel viewModel;
    /**
     * Read only in chooseScreen, to test the password-creation skip flag.
     */
    public final FlagRepository flags;
    /**
     * Exposed so the password creation view model can finish registration through it.
     */
    public final DomikRouter regTrackRouter;

    public SocialRegRouter(CommonViewModel viewModel, FlagRepository flagRepository, DomikRouter regTrackRouter) {
        this.viewModel = viewModel;
        this.flags = flagRepository;
        this.regTrackRouter = regTrackRouter;
    }

    /**
     * Picks the next screen of the social registration branch: password creation,
     * choose-password or choose-login.
     *
     * @param regTrack current reg track
     */
    public BackStackItem chooseScreen(SocialRegistrationTrack regTrack) {
        // Password creation is needed only when all three skip conditions are absent. For example,
        // with the flag off, the properties not skipping and no password on the track, the ternary
        // yields true; if any one holds, it yields false.
        boolean shouldCreatePassword = (flags.get(Flags.socialRegSkipPasswordCreation)
                || regTrack.getProperties().isPasswordCreationSkipped() || regTrack.getPassword() != null) ?
                false : true;

        if (shouldCreatePassword) {
            return new BackStackItem(
                    () -> SocialRegPasswordCreationFragment.newInstance(regTrack),
                    SocialRegPasswordCreationFragment.FRAGMENT_TAG,
                    true);
        } else {
            // A "complete_social" track goes straight to choosing a password; any other state,
            // including null, goes to choosing a login.
            if ("complete_social".equals(regTrack.state)) {
                return new BackStackItem(
                        () -> SocialRegChoosePasswordFragment.newInstance(regTrack),
                        SocialRegChoosePasswordFragment.FRAGMENT_TAG,
                        true);
            } else {
                return new BackStackItem(
                        () -> SocialRegChooseLoginFragment.newInstance(regTrack),
                        SocialRegChooseLoginFragment.FRAGMENT_TAG,
                        true);
            }
        }
    }

    public void showScreen(SocialRegistrationTrack regTrack, boolean pushOnStack) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");

        BackStackItem item;
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank name on either field
        // forces the username step before anything else.
        if (TextUtils.isEmpty(regTrack.firstName) || TextUtils.isEmpty(regTrack.lastName)) {
            item = new BackStackItem(
                    () -> SocialUsernameInputFragment.newInstance(regTrack),
                    SocialUsernameInputFragment.FRAGMENT_TAG,
                    true);
        } else {
            item = chooseScreen(regTrack);
        }

        // When asked, the new item gets the result of BackStackItem.popBack() as its parent,
        // linking it to the pop of the current screen.
        if (pushOnStack) {
            item.setParent(BackStackItem.popBack());
        }
        viewModel.getShowFragmentEvent().postValue(item);
    }

    /** The phone step of the completion, right after the start screen (which stays off the stack). */
    public void goToPhoneNumber(SocialRegistrationTrack regTrack) {
        // Unlike the other items posted here, this one is built with false as its third argument.
        viewModel.getShowFragmentEvent().postValue(new BackStackItem(
                () -> SocialRegPhoneNumberFragment.newInstance(regTrack),
                SocialRegPhoneNumberFragment.FRAGMENT_TAG,
                false));
    }

    /** The code was sent to the phone: the code entry screen. */
    public void postSmsSent(SocialRegistrationTrack regTrack, PhoneConfirmationResult result) {
        viewModel.getShowFragmentEvent().postValue(new BackStackItem(
                () -> SocialRegSmsFragment.newInstance(regTrack, result),
                SocialRegSmsFragment.FRAGMENT_TAG,
                true));
    }

    /**
     * The phone is confirmed: the rest of the completion (names, password, login). From the code
     * screen the code screen is left first.
     */
    public void showFinishRegistration(SocialRegistrationTrack regTrack, boolean fromSmsScreen) {
        // Coming from the SMS screen is what turns on the parent link in showScreen.
        showScreen(regTrack, fromSmsScreen);
    }

    /** The login is chosen: the password step. */
    public void showChoosePassword(SocialRegistrationTrack regTrack) {
        viewModel.getShowFragmentEvent().postValue(new BackStackItem(
                () -> SocialRegChoosePasswordFragment.newInstance(regTrack),
                SocialRegChoosePasswordFragment.FRAGMENT_TAG,
                true));
    }
}
