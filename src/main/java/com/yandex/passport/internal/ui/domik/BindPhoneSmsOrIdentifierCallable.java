/*
 * Defers building one of three results until call() runs: a bind-phone SMS fragment, an identifier
 * fragment filled in with saved login and password, or the result of the mail OAuth view model's
 * handler. The constructor stores two untyped arguments and a variant number. call() casts the
 * arguments to the types its variant expects, so a mismatched pair fails with ClassCastException
 * only when call() runs.
 */
package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.entities.UserCredentials;
import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.bind_phone.BindPhoneTrack;
import com.yandex.passport.internal.ui.bind_phone.sms.BindPhoneSmsFragment;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment;
import com.yandex.passport.internal.ui.social.authenticators.WebViewAuthMailOAuthViewModel;

import java.util.concurrent.Callable;

public final class BindPhoneSmsOrIdentifierCallable implements Callable {
    // Selects which of the three actions runs and how the two arguments are read
    public final int variant;
    public final Object first;
    public final Object second;

    @Override
    public final Object call() throws Exception {
        switch (variant) {
            case 0:
                {
                    // Variant 0: first must be a BindPhoneTrack and second the bind confirmation
                    // result.
                    BindPhoneTrack bindPhoneTrack = (BindPhoneTrack) first;
                    PhoneConfirmationResult.BindPhoneConfirmationResult result =
                            (PhoneConfirmationResult.BindPhoneConfirmationResult) second;
                    return BindPhoneSmsFragment.newInstance(bindPhoneTrack, result);
                }
            case 1:
                {
                    DomikRouter domikRouter = (DomikRouter) first;
                    UserCredentials userCredentials = (UserCredentials) second;
                    // Builds a fresh AuthTrack from the router's login properties, then copies the
                    // login and password from the credentials; the false flag goes to withLogin
                    // unchanged, and the fragment's second argument is null.
                    return IdentifierFragment.Companion.newInstance(
                            AuthTrack.Companion.create(domikRouter.loginProperties, null)
                                    .withLogin(userCredentials.getLogin(), false)
                                    .withPassword(userCredentials.getPassword()),
                            null);
                }
            default:
                // Every variant other than 0 and 1, for example 2 or -1, lands here, with first
                // cast to the view model and second to a String.
                return WebViewAuthMailOAuthViewModel.handleResult((WebViewAuthMailOAuthViewModel) first, (String) second);
        }
    }

    public BindPhoneSmsOrIdentifierCallable(Object first, Object second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }
}
