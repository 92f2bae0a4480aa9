/*
 * Deferred builder for a phone confirmation screen, run through Callable.call(). The id chooses
 * the fragment: 0 gives an AuthBySmsFragment from an AuthTrack, and any other value gives a
 * CallConfirmFragment from a RegTrack. In both cases the fragment comes from its baseNewInstance
 * helper. The phone confirmation result is then added to the arguments bundle that helper created.
 */
package com.yandex.passport.internal.ui.domik;

import android.os.Bundle;

import com.yandex.passport.internal.network.response.PhoneConfirmationResult;
import com.yandex.passport.internal.ui.domik.accountnotfound.AccountNotFoundScreenFactory;
import com.yandex.passport.internal.ui.domik.base.BaseDomikFragment;
import com.yandex.passport.internal.ui.domik.call.CallConfirmFragment;
import com.yandex.passport.internal.ui.domik.lite.LiteFragmentFactory;
import com.yandex.passport.internal.ui.domik.smsauth.AuthBySmsFragment;

import java.util.concurrent.Callable;

import z9.Intrinsics;

public final class ConfirmFragmentFactory implements Callable {
    public final int id;

    /**
     * Declared as BaseTrack but cast in call(): it must be an AuthTrack when id is 0 and a
     * RegTrack otherwise, or call() throws ClassCastException.
     */
    public final BaseTrack track;
    public final PhoneConfirmationResult result;

    public ConfirmFragmentFactory(BaseTrack track, PhoneConfirmationResult result, int id) {
        this.id = id;
        this.track = track;
        this.result = result;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Each call builds a new fragment; nothing is cached between calls.
        switch (this.id) {
            case 0: {
                return smsAuthFactory((AuthTrack) this.track, this.result);
            }
            default: {
                return callConfirmFactory((RegTrack) this.track, this.result);
            }
        }
    }

    private static AuthBySmsFragment smsAuthFactory(AuthTrack authTrack, PhoneConfirmationResult phoneConfirmationResult) {
        Intrinsics.h(authTrack, "$regTrack");
        Intrinsics.h(phoneConfirmationResult, "$result");
        BaseDomikFragment baseDomikFragmentInvoke = AuthBySmsFragment._access$baseNewInstance$s_1601359645(authTrack,
                LiteFragmentFactory.SMS_AUTH);
        Intrinsics.g(baseDomikFragmentInvoke, "baseNewInstance(authTrack) { AuthBySmsFragment() }");
        AuthBySmsFragment authBySmsFragment = (AuthBySmsFragment) baseDomikFragmentInvoke;
        // The existing bundle is extended in place rather than replaced, so values stored by
        // baseNewInstance stay next to the result.
        Bundle arguments = authBySmsFragment.getArguments();
        Intrinsics.e(arguments);
        arguments.putParcelable("phone_confirmation_result", phoneConfirmationResult);
        return authBySmsFragment;
    }

    private static CallConfirmFragment callConfirmFactory(RegTrack regTrack, PhoneConfirmationResult phoneConfirmationResult) {
        Intrinsics.h(regTrack, "$regTrack");
        Intrinsics.h(phoneConfirmationResult, "$result");
        BaseDomikFragment baseDomikFragmentInvoke = CallConfirmFragment._access$baseNewInstance$s_1601359645(regTrack,
                AccountNotFoundScreenFactory.CALL_CONFIRM);
        Intrinsics.g(baseDomikFragmentInvoke, "baseNewInstance(regTrack\u2026{ CallConfirmFragment() }");
        CallConfirmFragment callConfirmFragment = (CallConfirmFragment) baseDomikFragmentInvoke;
        Bundle arguments = callConfirmFragment.getArguments();
        Intrinsics.e(arguments);
        // Same key as the SMS branch, so both fragments read the result under one name.
        arguments.putParcelable("phone_confirmation_result", phoneConfirmationResult);
        return callConfirmFragment;
    }
}
