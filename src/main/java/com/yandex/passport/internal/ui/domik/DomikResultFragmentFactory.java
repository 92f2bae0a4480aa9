/*
 * Deferred builder for screens that take a track plus one more value, picked by id in call(). Id 0
 * gives an IdentifierFragment from an AuthTrack and an EventError. Id 1 gives a
 * SamlSsoAuthFragment from a DomikRouter and an auth URL. Id 2 gives an SmsFragment from a
 * RegTrack and a phone confirmation result. Any other value gives an AccountSuggestionsFragment
 * from a RegTrack and suggested accounts. Both stored objects are cast per branch, so their types
 * must match the id. Each call builds a new fragment.
 */
package com.yandex.passport.internal.ui.domik;

import android.os.Bundle;

import com.yandex.passport.internal.network.response.AccountSuggestResult;
import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.authbytrack.AuthByTrackLambdas;
import com.yandex.passport.internal.ui.domik.accountnotfound.AccountNotFoundScreenFactory;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.identifier.IdentifierFragment;
import com.yandex.passport.internal.ui.domik.samlsso.SamlSsoAuthFragment;
import com.yandex.passport.internal.ui.domik.sms.SmsFragment;
import com.yandex.passport.internal.ui.domik.suggestions.AccountSuggestionsFragment;

import java.util.concurrent.Callable;

import z9.Intrinsics;

public final class DomikResultFragmentFactory implements Callable {
    public final int id;

    /**
     * Not always a track: for id 1 this holds the DomikRouter, and secondPerFragmentTrack holds
     * the auth URL String.
     */
    public final Object firstPerFragmentTrack;
    public final Object secondPerFragmentTrack;

    public DomikResultFragmentFactory(Object firstPerFragmentTrack, Object secondPerFragmentTrack, int id) {
        this.id = id;
        this.firstPerFragmentTrack = firstPerFragmentTrack;
        this.secondPerFragmentTrack = secondPerFragmentTrack;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.id) {
            case 0: {
                return identifierFactory((AuthTrack) this.firstPerFragmentTrack, (EventError) this.secondPerFragmentTrack);
            }
            case 1: {
                Object router = this.firstPerFragmentTrack;
                Object authUrlValue = this.secondPerFragmentTrack;
                Intrinsics.h(router, "this$0");
                Intrinsics.h(authUrlValue, "$authUrl");
                String authUrl = (String) authUrlValue;

                // A fresh AuthTrack is made from the router's loginProperties instead of reusing
                // an existing track; the second argument is passed as null.
                AuthTrack track = AuthTrack.Companion.create(((DomikRouter) router).loginProperties, null);

                // This branch builds the fragment and its bundle directly rather than through
                // baseNewInstance, so the track goes in under the key "track" next to
                // "auth_url_param".
                Bundle bundle = new Bundle();
                bundle.putParcelable("track", track);
                bundle.putString("auth_url_param", authUrl);
                SamlSsoAuthFragment samlSsoAuthFragment = new SamlSsoAuthFragment();
                samlSsoAuthFragment.setArguments(bundle);

                return samlSsoAuthFragment;
            }
            case 2: {
                return smsFactory((RegTrack) this.firstPerFragmentTrack, (PhoneConfirmationResult) this.secondPerFragmentTrack);
            }
            default: {
                return accountSuggestFactory((RegTrack) this.firstPerFragmentTrack, (AccountSuggestResult) this.secondPerFragmentTrack);
            }
        }
    }

    private static AccountSuggestionsFragment accountSuggestFactory(RegTrack regTrack, AccountSuggestResult accountSuggestResult) {
        Intrinsics.h(regTrack, "$regTrack");
        Intrinsics.h(accountSuggestResult, "$suggestedAccounts");
        BaseDomikFragment baseDomikFragmentInvoke = AccountSuggestionsFragment._access$baseNewInstance$s_1601359645(regTrack,
                AuthByTrackLambdas.ACCOUNT_SUGGESTIONS);
        Intrinsics.g(baseDomikFragmentInvoke, "baseNewInstance(regTrack\u2026ntSuggestionsFragment() }");
        AccountSuggestionsFragment accountSuggestionsFragment = (AccountSuggestionsFragment) baseDomikFragmentInvoke;
        // requireArguments throws IllegalStateException if the fragment has no arguments. Here the
        // bundle from baseNewInstance is extended in place with the suggestions.
        accountSuggestionsFragment.requireArguments().putParcelable("suggested_accounts", accountSuggestResult);
        return accountSuggestionsFragment;
    }

    /**
     * Returns the companion's newInstance result directly; unlike the other helpers, it adds
     * nothing to the arguments afterwards.
     */
    private static IdentifierFragment identifierFactory(AuthTrack authTrack, EventError eventError) {
        Intrinsics.h(authTrack, "$authTrack");
        IdentifierFragment.Companion companion = IdentifierFragment.Companion;
        return companion.newInstance(authTrack, eventError);
    }

    private static SmsFragment smsFactory(RegTrack regTrack, PhoneConfirmationResult phoneConfirmationResult) {
        Intrinsics.h(regTrack, "$regTrack");
        Intrinsics.h(phoneConfirmationResult, "$result");
        BaseDomikFragment baseDomikFragmentInvoke = SmsFragment._access$baseNewInstance$s_1601359645(regTrack,
                AccountNotFoundScreenFactory.SMS);
        Intrinsics.g(baseDomikFragmentInvoke, "baseNewInstance(regTrack) { SmsFragment() }");
        SmsFragment smsFragment = (SmsFragment) baseDomikFragmentInvoke;
        // getArguments is used here and requireArguments in accountSuggestFactory; both add to the
        // bundle that baseNewInstance created.
        Bundle arguments = smsFragment.getArguments();
        Intrinsics.e(arguments);
        // Same key ConfirmFragmentFactory uses for its SMS and call fragments.
        arguments.putParcelable("phone_confirmation_result", phoneConfirmationResult);
        return smsFragment;
    }
}
