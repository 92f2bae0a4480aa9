/*
 * Exposes a UidRegistrationInteraction as a two-argument Kotlin function. invoke casts its
 * arguments to a RegTrack and a String, rejects nulls, and forwards them to startWithSelectedUid
 * on the bound receiver.
 */
package com.yandex.passport.internal.ui.domik.sms;

import com.yandex.passport.internal.interaction.UidRegistrationInteraction;
import com.yandex.passport.internal.ui.domik.RegTrack;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import z9.Intrinsics;

public final class SmsAuthorizeAction extends FunctionReferenceImpl implements Function2 {
    public SmsAuthorizeAction(Object receiver) {
        // Arity 2 with the interaction bound as receiver; the name and signature strings are
        // reflective metadata only.
        super(2, receiver, UidRegistrationInteraction.class, "authorize", "authorize(Lcom/yandex/passport/internal/ui/domik/RegTrack;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Unit invoke(Object o, Object o1) {
        RegTrack p0 = (RegTrack) o;
        String p1 = (String) o1;
        // Both arguments are null-checked before the receiver is touched, so a null fails fast
        // without starting anything.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((UidRegistrationInteraction) receiver).startWithSelectedUid(p0, p1);
        return Unit.INSTANCE;
    }
}
