/*
 * Two-argument Kotlin function reference bound to a UidRegistrationInteraction. Invoking it casts
 * its arguments to a RegTrack and a String, checks both for null, and calls startWithSelectedUid
 * on the bound receiver.
 */
package com.yandex.passport.internal.ui.domik.username;

import com.yandex.passport.internal.interaction.UidRegistrationInteraction;
import com.yandex.passport.internal.ui.domik.RegTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AuthorizeRegTrackReference extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object regTrack, Object str) {
        RegTrack p0 = (RegTrack) regTrack;
        String p1 = (String) str;
        // A null argument throws here, before the interaction is touched.
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((UidRegistrationInteraction) this.receiver).startWithSelectedUid(p0, p1);
        return Unit.INSTANCE;
    }

    public AuthorizeRegTrackReference(Object obj) {
        // Arity 2 and the bound receiver, along with a name and JVM signature describing the
        // reference.
        super(2, obj, UidRegistrationInteraction.class, "authorize", "authorize(Lcom/yandex/passport/internal/ui/domik/RegTrack;Ljava/lang/String;)V", 0);
    }
}
