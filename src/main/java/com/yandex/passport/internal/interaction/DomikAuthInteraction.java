/*
 * Holds a login helper, the UI helper and success and error callbacks for an auth-track login; the
 * loading flag and error event come from BaseInteraction, and nothing is started here.
 */
package com.yandex.passport.internal.interaction;

import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.EventError;
import com.yandex.passport.internal.ui.domik.AuthTrack;
import com.yandex.passport.internal.ui.domik.DomikResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import z9.Intrinsics;

public final class DomikAuthInteraction extends BaseInteraction {
    public final DomikLoginHelper domikLoginHelper;

    public final Function2<AuthTrack, DomikResult, Unit> onSuccess;

    public final Function1<EventError, Unit> onError;

    public final DomikUi domikUi;

    /**
     * Only the login helper is null-checked; domikUi and both callbacks are stored as given, and
     * the casts just drop the wildcard types.
     */
    public DomikAuthInteraction(DomikLoginHelper domikLoginHelper, DomikUi domikUi,
                                Function2<? super AuthTrack, ? super DomikResult, Unit> onSuccess,
                                Function1<? super EventError, Unit> onError) {
        Intrinsics.checkNotNullParameter(domikLoginHelper, "domikLoginHelper");
        this.domikLoginHelper = domikLoginHelper;
        this.domikUi = domikUi;
        this.onSuccess = (Function2<AuthTrack, DomikResult, Unit>) onSuccess;
        this.onError = (Function1<EventError, Unit>) onError;
    }
}
