/*
 * Turns navigation requests into BackStackItem values posted to the shared view model's
 * show-fragment event, so whatever observes that event performs the fragment change. Each item
 * pairs a deferred fragment factory with the fragment's tag and a back-step flag, and the fragment
 * is built only when that factory is called. The static helpers return an item instead of posting
 * it, leaving the caller to decide where it goes.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.autologin.CallableDispatcher;
import com.yandex.passport.internal.ui.base.BackStackItem;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteAccountPullingFragment;
import com.yandex.passport.internal.ui.domik.password.PasswordFragment;
import com.yandex.passport.internal.ui.domik.smsauth.AuthBySmsFragment;

/**
 * A holder for authentication flow navigation transitions
 */
public final class DomikFragmentNavigator {
    public final CommonViewModel viewModel;

    public DomikFragmentNavigator(CommonViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Returns the password item without posting it; back navigation is enabled (true).
     */
    public static BackStackItem createPasswordItem(DomikFragmentNavigator navigator, AuthTrack track) {
        return new BackStackItem(new CallableDispatcher(track, null, 1), PasswordFragment.FRAGMENT_TAG, true);
    }

    /** The same item under the name the view models use for the parent of captcha and TOTP steps. */
    public static BackStackItem passwordAutoLoginEvent(DomikFragmentNavigator navigator, AuthTrack track) {
        return createPasswordItem(navigator, track);
    }

    public final void postSmsAuthFragment(
            AuthTrack authTrack,
            PhoneConfirmationResult result,
            boolean enableBackTransition
    ) {
        // The SMS step uses the dialog transition, and the caller decides whether going back is
        // allowed.
        viewModel.getShowFragmentEvent().postValue(
                new BackStackItem(
                        new TrackResultFragmentCallable(authTrack, result, 0),
                        AuthBySmsFragment.FRAGMENT_TAG,
                        enableBackTransition, BackStackItem.Transition2.DIALOG
                )
        );
    }

    public final void postIdentifierFragment(
            AuthTrack authTrack,
            EventError eventError
    ) {
        // The third argument false disables the back step for the identifier screen.
        viewModel.getShowFragmentEvent().postValue(
                new BackStackItem(
                        new TrackErrorFragmentCallable(authTrack, eventError, 0),
                        IdentifierFragment.FRAGMENT_TAG, false
                )
        );
    }

    public final void postLiteAccountPulling(
            LiteTrack track,
            boolean isBackStepEnabled
    ) {
        // Variant 0 of TrackFragmentCallable is chosen for the lite account pulling screen.
        viewModel.getShowFragmentEvent().postValue(
                new BackStackItem(
                        new TrackFragmentCallable(track, 0),
                        LiteAccountPullingFragment.FRAGMENT_TAG, isBackStepEnabled
                )
        );
    }

    public final void postPasswordFragment(AuthTrack authTrack, boolean isBackStepEnabled) {
        // Same factory and tag as createPasswordItem, but posted directly and with the back flag
        // taken from the caller.
        viewModel.getShowFragmentEvent().postValue(
                new BackStackItem(
                        new CallableDispatcher(authTrack, null, 1),
                        PasswordFragment.FRAGMENT_TAG,
                        isBackStepEnabled
                )
        );
    }

    /** Opens the password screen; whether the user may switch to another account is passed on to it. */
    public final void showPassword(AuthTrack authTrack, boolean isAccountChangeAllowed) {
        // Unlike postPasswordFragment, this uses PasswordFragmentFactory so the account-change
        // flag reaches the fragment; back navigation is always enabled.
        viewModel.getShowFragmentEvent().postValue(
                new BackStackItem(
                        new PasswordFragmentFactory(authTrack, isAccountChangeAllowed),
                        PasswordFragment.FRAGMENT_TAG,
                        true
                )
        );
    }
}
