/*
 * Registers with a registration track on a background task: registerWithTrack null-checks the
 * track, raises the loading flag and schedules the work in the inherited task group, while the
 * helper, UI helper and onSuccess callback are kept as fields.
 */
package com.yandex.passport.internal.interaction;

import com.applovin.exoplayer2.l.d0_2;
import com.yandex.passport.internal.helper.DomikLoginHelper;
import com.yandex.passport.internal.ui.DomikUi;
import com.yandex.passport.internal.ui.domik.DomikResult;
import com.yandex.passport.internal.ui.domik.RegTrack;
import com.yandex.passport.legacy.task.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z9.Intrinsics;

public final class RegTrackInteraction extends BaseInteraction {
    public final DomikLoginHelper domikLoginHelper;

    public final Function2<RegTrack, DomikResult, Unit> onSuccess;

    public final DomikUi domikUi;

    /**
     * Only the helper is null-checked; domikUi and onSuccess are stored as given.
     */
    public RegTrackInteraction(DomikLoginHelper domikLoginHelper, DomikUi domikUi, Function2<? super RegTrack, ? super DomikResult, Unit> onSuccess) {
        Intrinsics.checkNotNullParameter(domikLoginHelper, "domikLoginHelper");
        this.domikLoginHelper = domikLoginHelper;
        this.domikUi = domikUi;
        this.onSuccess = (Function2<RegTrack, DomikResult, Unit>) onSuccess;
    }

    public final void registerWithTrack(RegTrack regTrack) {
        Intrinsics.checkNotNullParameter(regTrack, "regTrack");
        this.loading.postValue(Boolean.TRUE);
        addTask(Task.runAsync(new d0_2(this, regTrack, 25)));
    }
}
