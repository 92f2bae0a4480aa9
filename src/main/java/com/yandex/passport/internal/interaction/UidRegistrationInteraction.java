/*
 * Continues a registration track with a chosen uid string on a background task:
 * startWithSelectedUid null-checks both inputs, raises loading and schedules a task that receives
 * this interaction, the track and the uid. The fields hold onSuccess, which takes the track and a
 * DomikResult, and onError, which takes only the track.
 */
package com.yandex.passport.internal.interaction;

import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.legacy.task.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import z9.Intrinsics;

public final class UidRegistrationInteraction extends BaseInteraction {
    public final DomikLoginHelper domikLoginHelper;

    public final Function2<RegTrack, DomikResult, Unit> onSuccess;

    public final Function1<RegTrack, Unit> onError;

    public final DomikUi domikUi;

    /**
     * Only the helper is null-checked; the casts drop the wildcard types of the callbacks.
     */
    public UidRegistrationInteraction(DomikLoginHelper domikLoginHelper, DomikUi domikUi, Function2<? super RegTrack, ? super DomikResult, Unit> onSuccess, Function1<? super RegTrack, Unit> onError) {
        Intrinsics.checkNotNullParameter(domikLoginHelper, "domikLoginHelper");
        this.domikLoginHelper = domikLoginHelper;
        this.domikUi = domikUi;
        this.onSuccess = (Function2<RegTrack, DomikResult, Unit>) onSuccess;
        this.onError = (Function1<RegTrack, Unit>) onError;
    }

    public final void startWithSelectedUid(RegTrack regTrack, String selectedUid) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        Intrinsics.checkNotNullParameter(selectedUid, "selectedUid");
        this.loading.postValue(Boolean.TRUE);
        // The task is kept in the inherited group.
        addTask(Task.runAsync(new com.applovin.impl.mediation.q_2(this, regTrack, selectedUid, 12)));
    }
}
